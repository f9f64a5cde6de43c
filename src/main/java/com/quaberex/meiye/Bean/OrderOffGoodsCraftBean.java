package com.quaberex.meiye.Bean;

/**
 * One craftsman who can be named for a write-off, with the local selected flag. It has the shape
 * of a craft record (user name, craft id, isSelected), so it is a CraftBean under the name the
 * write-off screens use.
 */
public class OrderOffGoodsCraftBean extends CraftBean {
}
