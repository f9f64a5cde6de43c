/*
 * Adapts an id and name pair to the picker's OptionDataSet: the name is the text it shows, the id
 * is its value, and list holds child entries, so entries can nest to any depth.
 */
package com.quaberex.meiye.Tools;

import java.util.List;

import org.jaaksi.pickerview.dataset.OptionDataSet;

public class Province implements OptionDataSet {
    /**
     * The constructor never sets this, so getSubs returns null until a caller assigns list.
     */
    public List<Province> list;
    public String id;
    public String name;

    public Province(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public CharSequence getCharSequence() {
        return name;
    }

    @Override
    public String getValue() {
        return id;
    }

    @Override
    public List<Province> getSubs() {
        return list;
    }

}
