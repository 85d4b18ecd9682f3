/*
 * A single switch; as a primitive boolean it reads false when not set.
 */
package com.miriria.base_self_innovate.model.vo;

/**
 * Feature switches the server sends with the login.
 */
public class SwitchVo {
    public boolean hasVipEntrance;

    public boolean isHasVipEntrance() {
        return hasVipEntrance;
    }
}
