package com.ly.tool.bean;

/** EventBus event posted once a login has succeeded. */
public class LoginSucceedEvent {
}
