package com.norsazo.model;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A colour family a product comes in, read from products_to_color_family_table with its colour
 * uids. The uids are kept once each, in first-seen order.
 */
public class ProductToColourModel {
    public int id;
    public int collectionId;
    public String chip;
    public Set<String> colours;
    public String key;
    public String name;
    public Integer rank;

    public void setId(int id) {
        this.id = id;
    }

    public void setCollectionId(int collectionId) {
        this.collectionId = collectionId;
    }

    public void setChip(String chip) {
        this.chip = chip;
    }

    public Set<String> getColours() {
        return colours;
    }

    public void setColours(List<String> colours) {
        this.colours = colours == null ? null : new LinkedHashSet<>(colours);
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }
}
