/*
 * Plain holder with public fields and matching getters. data is a String, so a nested payload has
 * to arrive as text, which NetWorkStringUtil.responseString produces.
 */
package com.miriria.base_self_innovate.base_network;

/**
 * Every server answer: a code (1000 success), a message, and the payload as JSON text.
 */
public class NetWordResult {
    public int code;
    public String message;
    public String data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
