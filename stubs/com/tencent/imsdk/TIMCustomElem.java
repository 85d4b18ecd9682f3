// Stand-in for the Tencent IM SDK (not served by a registry): an on-device, in-memory messenger with only the members this app calls.
package com.tencent.imsdk;

/** A message part carrying the app's own bytes. */
public class TIMCustomElem extends TIMElem {

    private byte[] data;

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
