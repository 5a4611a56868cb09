/*
 * Plain data holder for a first-level category: a name, an image string and its list of
 * second-level categories, read and written through getters and setters with no checks.
 */
package com.sytarex.shoppingguide.page.index.category2.bean;

import java.util.List;

public class CategoryLevel1 {

    private String image;
    private String name;
    private List<CategoryLevel2> items;

    public String getImage() {
        return image;
    }

    public List<CategoryLevel2> getItems() {
        return items;
    }

    public String getName() {
        return name;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setItems(List<CategoryLevel2> items) {
        this.items = items;
    }

    public void setName(String name) {
        this.name = name;
    }

}
