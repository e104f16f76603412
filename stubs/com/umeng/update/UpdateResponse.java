package com.umeng.update;

/**
 * Stand-in for Umeng's update answer. No update server exists here, so no answer ever carries a
 * version.
 */
public class UpdateResponse {
}
