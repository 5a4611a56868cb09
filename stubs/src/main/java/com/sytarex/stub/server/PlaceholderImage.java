/*
 * Stand-in for the app's server (the hosts the code names, mapi.example, api.guide.example, ..., can't be had):
 * the pictures the catalog names ("/img/<name>") are served as small plain-colour PNGs.
 */
package com.sytarex.stub.server;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * A plain-colour PNG (colour taken from the name), written without AWT.
 */
final class PlaceholderImage {

    private static final int SIZE = 16;

    private PlaceholderImage() {
    }

    static byte[] png(String name) {
        int hash = name.hashCode();
        byte r = (byte) (0x40 | (hash & 0xbf));
        byte g = (byte) (0x40 | ((hash >> 8) & 0xbf));
        byte b = (byte) (0x40 | ((hash >> 16) & 0xbf));
        byte[] raw = new byte[SIZE * (1 + SIZE * 3)];
        int i = 0;
        for (int y = 0; y < SIZE; y++) {
            raw[i++] = 0; // filter: none
            for (int x = 0; x < SIZE; x++) {
                raw[i++] = r;
                raw[i++] = g;
                raw[i++] = b;
            }
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream h = new DataOutputStream(header);
            h.writeInt(SIZE);
            h.writeInt(SIZE);
            h.write(new byte[]{8, 2, 0, 0, 0}); // 8 bit, RGB
            chunk(out, "IHDR", header.toByteArray());
            Deflater deflater = new Deflater();
            deflater.setInput(raw);
            deflater.finish();
            byte[] buffer = new byte[raw.length + 64];
            int n = deflater.deflate(buffer);
            deflater.end();
            byte[] data = new byte[n];
            System.arraycopy(buffer, 0, data, 0, n);
            chunk(out, "IDAT", data);
            chunk(out, "IEND", new byte[0]);
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes("US-ASCII");
        out.writeInt(data.length);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeInt((int) crc.getValue());
    }
}
