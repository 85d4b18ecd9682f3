// Stand-in for the Tencent IM SDK (not served by a registry): an on-device, in-memory messenger with only the members this app calls.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {

    private final List<TIMElem> elements = new ArrayList<>();
    boolean self;
    long timestamp;

    /** Returns 0 (success). */
    public int addElement(TIMElem elem) {
        elements.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) {
        return elements.get(i);
    }

    /** True when this device's user sent it. */
    public boolean isSelf() {
        return self;
    }

    /** Send or receive time in seconds. */
    public long timestamp() {
        return timestamp;
    }
}
