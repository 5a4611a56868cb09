#!/usr/bin/env bash
# Unpacks the aars (classes into target/classes, res for aapt) and makes R and target/resources.ap_ with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/classes $t/aar-test-classes $t/aar-x $t/generated-sources/r
unpack() { # aar, classes dir
  local name; name=$(basename "$1" .aar)
  local d=$t/aar-x/$name
  if [ ! -d "$d" ]; then
    mkdir -p "$d"; unzip -q -o "$1" -d "$d"
  fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$2"
  done
  true
}
res_args=()
for a in $t/aar/*/*.aar; do
  unpack "$a" $t/classes
  d=$t/aar-x/$(basename "$a" .aar)
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
done
for a in $t/aar-test/*/*.aar; do
  [ -e "$t/aar/$(basename "$(dirname "$a")")" ] && continue
  unpack "$a" $t/aar-test-classes
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res_args[@]}" \
  --extra-packages android.support.v7.appcompat:android.support.design:android.support.v7.recyclerview:android.support.transition:android.support.constraint \
  -J $t/generated-sources/r -F $t/resources.ap_
