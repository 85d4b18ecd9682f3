/*
 * Login payload read from NetWordResult.data. LoginActivity treats a null userVo as a refused
 * login; otherwise it hands the whole object to SessionManager.setLoginInfo.
 */
package com.miriria.base_self_innovate.model;

import com.miriria.base_self_innovate.model.vo.SwitchVo;
import com.miriria.base_self_innovate.model.vo.UserVo;

/**
 * What every login route answers: the signed-in user and the switches.
 */
public class LoginResponse {
    public UserVo userVo;
    public SwitchVo switchVo;

    public UserVo getUserVo() {
        return userVo;
    }

    public SwitchVo getSwitchVo() {
        return switchVo;
    }
}
