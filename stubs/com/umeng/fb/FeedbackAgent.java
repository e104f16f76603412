package com.umeng.fb;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for Umeng's feedback agent. No feedback server exists here, so syncing fetches nothing
 * and starting the feedback screen only says that it is not available.
 */
public class FeedbackAgent {
    private final Context context;

    public FeedbackAgent(Context context) {
        this.context = context;
    }

    public void sync() {
        // No feedback server: there are no replies to fetch.
    }

    public void startFeedbackActivity() {
        Toast.makeText(context, "Feedback is not available in this build", Toast.LENGTH_SHORT).show();
    }
}
