/*
 * Holds the list of VIP items parsed from a response. Each item carries the id sent back on phone
 * submission, a display name and a price string.
 */
package com.miriria.module_vip.model;

import java.util.List;

/**
 * The VIP items on sale.
 */
public class VipItemResponse {
    public List<VipItem> items;

    public List<VipItem> getItems() {
        return items;
    }

    public static class VipItem {
        public long id;
        public String name;
        /** Yuan, as text, e.g. "18.00". */
        public String price;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }
    }
}
