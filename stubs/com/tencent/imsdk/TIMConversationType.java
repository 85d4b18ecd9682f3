// Stand-in for the Tencent IM SDK (not served by a registry): an on-device, in-memory messenger with only the members this app calls.
package com.tencent.imsdk;

public enum TIMConversationType {
    /**
     * Only C2C; the real SDK enum also has Group and System.
     */
    C2C
}
