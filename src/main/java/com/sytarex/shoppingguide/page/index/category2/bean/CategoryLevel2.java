/*
 * Plain data holder for a second-level category entry: a name, an image, an integer type, a label
 * name, a label image and a JumpBean. The getters and setters pass values through unchanged, so
 * nulls are stored as given.
 */
package com.sytarex.shoppingguide.page.index.category2.bean;

import com.sytarex.shoppingguide.util.intent.global.bean.JumpBean;

public class CategoryLevel2 {

    private String image;
    private String name;
    /**
     * Defaults to 0 when it is never set.
     */
    private int type;
    /**
     * The underscored names carry into the accessors, such as getLabel_name and setLabel_img.
     */
    private String label_name;
    private String label_img;
    private JumpBean jump;

    public String getImage() {
        return image;
    }

    public JumpBean getJump() {
        return jump;
    }

    public String getLabel_img() {
        return label_img;
    }

    public String getLabel_name() {
        return label_name;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setJump(JumpBean jump) {
        this.jump = jump;
    }

    public void setLabel_img(String label_img) {
        this.label_img = label_img;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

}
