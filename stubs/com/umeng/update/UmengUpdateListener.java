package com.umeng.update;

/**
 * Stand-in for Umeng's update callback: status 1 a new version, 2 no network, 3 timed out.
 */
public interface UmengUpdateListener {
    void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
