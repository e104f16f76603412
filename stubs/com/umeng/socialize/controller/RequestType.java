package com.umeng.socialize.controller;

/**
 * Stand-in for Umeng's share request kinds.
 */
public enum RequestType {
    SOCIAL
}
