/*
 * About screen built on the shared iOS-style settings base. It shows the version and offers
 * feedback, a forced update check and a link to the app's home page. It also configures a social
 * share service with content, an image and single sign-on handlers. The share service field is
 * shared between setup, the click handler and onActivityResult, and analytics sessions follow
 * onResume and onPause.
 */
package com.weldator.iosapp.lockscreen;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.weldator.iosapp.common.activity.SettingsBase4iOS7;
import com.weldator.iosapp.common.view.iOS7SettingsTitleBar;
import com.weldator.iosapp.lockscreen.tools.SettingsPrefs;
import com.umeng.analytics.MobclickAgent;
import com.umeng.fb.FeedbackAgent;
import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.sso.UMSsoHandler;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.QZoneSsoHandler;
import com.umeng.socialize.sso.SinaSsoHandler;
import com.umeng.socialize.sso.TencentWBSsoHandler;
import com.umeng.update.UmengUpdateAgent;

public class AboutActivity extends SettingsBase4iOS7 implements View.OnClickListener{
	private iOS7SettingsTitleBar titleBar;
	/**
	 * Created with the activity; the platforms and handlers added in onCreate are what openShare
	 * and onActivityResult later use.
	 */
	final UMSocialService socialService = UMServiceFactory.getUMSocialService("com.umeng.share", RequestType.SOCIAL);

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings_about_ios7);
		this.titleBar = getTitleBar();
		this.titleBar.setTitle(R.string.about);
		this.titleBar.setRightTitle(R.string.open_source);

		findViewById(R.id.share_app).setVisibility(View.GONE);
		findViewById(R.id.feedback_app).setOnClickListener(this);
		findViewById(R.id.check_update).setOnClickListener(this);
		findViewById(R.id.upgrade_back).setOnClickListener(this);


		TextView version = (TextView) findViewById(R.id.version_name);
		// Shows the version prefix followed by the version name read through SettingsPrefs.
		version.setText(getText(R.string.version_pre) + " " + SettingsPrefs.getVersionName(this));

		socialService.setShareContent(getResources().getString(R.string.share_content)+"http://www.app-site.example/latest.apk");
		socialService.setShareMedia(new UMImage(this, "http://www.app-site.example/images/post.png"));

		socialService.getConfig().supportWXPlatform(this, "YOUR_WECHAT_APP_ID", "http://www.app-site.example/home")
		.setWXTitle(getString(R.string.app_name));
		socialService.getConfig().supportWXCirclePlatform(this, "YOUR_WECHAT_APP_ID", "http://www.app-site.example/home")
		.setCircleTitle(getString(R.string.app_name));
		socialService.getConfig().supportQQPlatform(this, true, "http://www.app-site.example/home");

		// Each platform gets its own sign-on handler, which onActivityResult later looks up by
		// request code.
		socialService.getConfig().setSsoHandler(new QZoneSsoHandler(this));
		socialService.getConfig().setSsoHandler(new SinaSsoHandler());
	
		
		socialService.getConfig().setSsoHandler(new TencentWBSsoHandler());
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.share_app:
			socialService.openShare(this, false);
			break;
		case R.id.feedback_app:
			new FeedbackAgent(this).startFeedbackActivity();
			break;
		case R.id.check_update:
			// The listener is set before the forced check so it receives the result, and onDestroy
			// clears it so the agent no longer holds this activity.
			UmengUpdateAgent.setUpdateListener(new AboutUpdateListener(this));
			UmengUpdateAgent.forceUpdate(this);
			break;
		case R.id.upgrade_back:
			// Opens the home page in whatever app handles ACTION_VIEW for the link.
			Uri uri = Uri.parse("http://www.app-site.example/home");  
			Intent intentUpgrade = new Intent(Intent.ACTION_VIEW, uri);  
			startActivity(intentUpgrade);
			break;
		}
	}




	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Sign-on screens report back here; a null handler means the request code belongs to no
		// registered platform, and only the base class handles the result.
		UMSsoHandler ssoHandler = socialService.getConfig().getSsoHandler(requestCode);
		if(ssoHandler != null)
		{
			ssoHandler.authorizeCallBack(requestCode,resultCode,data);
		}
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		UmengUpdateAgent.setUpdateListener(null);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Resume and pause are reported in pairs so analytics sessions start and end with the
		// screen's visibility.
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	
	
}
