/*
 * Runs the lock screen as a two-page pager. The PIN pad is at index 0, and the main page with
 * notifications and music controls is at index 1. The pager is shown through an UnlockController
 * overlay built in onAttachedToWindow, while the activity window itself holds only a transparent
 * placeholder. A NotificationMonitor shared through a static field feeds onNotificationPosted,
 * which keeps one row per package. Tapping a row or pressing Menu calls resetToFirstPage, and the
 * unlock then ends in unlockAndFinish, which fires the tapped row's intent, clears the locked
 * state, stops the monitor and finishes; a phone call instead finishes through
 * finishKeepingMonitor, which leaves the monitor running and the locked state set. Launches
 * without the "flag" extra while not locked are forwarded to the home screen.
 */
package com.weldator.iosapp.lockscreen;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.weldator.control.music.activity.MusicControllerListener;
import com.weldator.control.music.activity.MusicControllerView;
import com.weldator.iosapp.common.util.BitmapUtils;
import com.weldator.iosapp.lockscreen.util.MetaDataReader;
import com.weldator.iosapp.lockscreen.notifications.NotificationInfo;
import com.weldator.iosapp.lockscreen.notifications.NotificationItemView;
import com.weldator.iosapp.lockscreen.notifications.NotificationMonitor;
import com.weldator.iosapp.lockscreen.notifications.NotificationObserver;
import com.weldator.iosapp.lockscreen.tools.SettingsPrefs;
import com.weldator.iosapp.lockscreen.widget.LockScreenView;
import com.weldator.iosapp.lockscreen.widget.PasswordListener;
import com.weldator.iosapp.lockscreen.widget.PinPadView;
import com.umeng.analytics.MobclickAgent;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LockScreenActivity extends Activity
   implements View.OnClickListener,
         NotificationObserver,
         PasswordListener
{
	/**
	 * Process-wide monitor reused by each new instance; onCreate and releaseResources read and
	 * write it only while holding the LockScreenActivity.class lock.
	 */
	private static NotificationMonitor sharedNotifier;
    /**
     * This instance's handle on the shared monitor; set in onCreate and nulled by releaseResources
     * whether or not the monitor is stopped.
     */
    private NotificationMonitor notifier;
    /**
     * Overlay window that actually displays pagerContainer; created in onAttachedToWindow, so it
     * is null before the window is attached and every dismissal checks for that.
     */
    UnlockController windowOverlay;
    PinPadView unlockView;
    private View mainView;
    private TelephonyManager  telephonyManager;
    private LayoutInflater layoutInflater;
    /**
     * Notification row the user tapped; unlockAndFinish sends its content intent, and onCancel or
     * onLeaveFirstPage drop it so a later unlock does not fire it.
     */
    NotificationItemView clickedItem;
    private ViewGroup notificationContainer;
    /**
     * One row per notifying package name, mirrored by the child views of notificationContainer.
     */
    private Map<String, NotificationItemView> notificationViews;
    private MusicControllerView musicController;
    /**
     * Pager pages in adapter order: index 0 is the PIN pad, index 1 the main page.
     */
    List<View> pages;
    int currentPage = 1;
    private View pagerContainer;
    ViewPager viewPager;
    /**
     * Set true by resetToFirstPage right before it moves the pager to page 0.
     */
    boolean pendingFlag = false;
    /**
     * Stays false until onCreate has built notificationContainer, so notifications arriving
     * earlier are ignored rather than added to a null container.
     */
    private boolean ready = false;
    /**
     * Registered for call-state changes in onCreate and unregistered in onDestroy.
     */
    private PhoneCallListener phoneStateListener = new PhoneCallListener(this);

    
    /**
     * Posted 100 ms after focus is lost while a password exists, following the immediate
     * collapseStatusBar call.
     */
    private Runnable collapseTask = new LockScreenRunnable(this);
    
    private MusicControllerListener musicListener = new LockScreenMusicListener(this);
    private OnPageChangeListener pageChangeListener = new LockScreenPageListener(this);
    
    /**
     * When true, the next onResume leaves the music section visibility alone; onResume always
     * resets it to false afterwards.
     */
    private boolean skipResume = false;
    

    
    /**
     * Only the notification map is created here; every view stays null until onCreate builds it.
     */
    public LockScreenActivity()
    {
        this.mainView = null;
        this.musicController = null;
        this.notificationViews = new ConcurrentHashMap<String, NotificationItemView>();
        this.notificationContainer = null;
    }

    /**
     * Final step of every unlock. If a row was tapped, its PendingIntent is sent with a slide
     * transition; a cancelled intent instead shows a short toast and removes the stale row from
     * the map and the container. Then the locked state is cleared, the overlay dismissed, the
     * shared monitor stopped through releaseResources(false) and the activity finished.
     */
    private void unlockAndFinish() {
        if (clickedItem != null && clickedItem.getContentIntent() != null) {
            PendingIntent pendingIntent = clickedItem.getContentIntent();
            try {
                pendingIntent.send();
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            } catch (PendingIntent.CanceledException e) {
                e.printStackTrace();
                Toast.makeText(this, "失效通知", Toast.LENGTH_SHORT).show();
                this.notificationViews.remove(pendingIntent.getTargetPackage());
                this.notificationContainer.removeView(clickedItem);
            }
        }
        // With the locked state cleared, a later onCreate or onNewIntent without the "flag" extra
        // forwards to the home screen instead of showing the lock screen.
        MetaDataReader.setLocked(false);
        if (this.windowOverlay != null)
            this.windowOverlay.dismiss();
        releaseResources(false);
        finish();
    }

    /**
     * With no password set there is nothing to enter, so this unlocks immediately. With a
     * password, unlocking waits for onPasswordEntered.
     */
    final void resetToFirstPage() {
        if (!PasswordSetting.hasPassword(this)) {
            unlockAndFinish();
        } else if (this.viewPager != null) {
            // Marked as a finished move, so the page listener keeps the PIN page instead of
            // sliding back to the main page.
            this.pendingFlag = true;
            this.viewPager.setCurrentItem(0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Nothing to lock: without the "flag" extra and with no locked state recorded, the user is
        // sent home and the activity finishes before any view or listener is set up.
        if(!hasLaunchFlag() && !MetaDataReader.isLocked()) {
        	launchIntentOrHome(null);
        	finish();
        	return;
        }
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		telephonyManager.listen(phoneStateListener,PhoneStateListener.LISTEN_CALL_STATE);
        // The class lock matches the one in releaseResources, so one instance cannot stop and
        // clear the shared monitor while another is adopting it. A reused monitor keeps running
        // and only switches its observer to this activity.
        synchronized (LockScreenActivity.class)
        {
            if (sharedNotifier == null)
            {
            	this.notifier = new NotificationMonitor(this, getApplicationContext());
                sharedNotifier = notifier;
            }
            else
            {
            	this.notifier = sharedNotifier;
            	notifier.setObserver(this);
            }
        } 
        
        // The activity window shows just this transparent view; the visible UI is pagerContainer,
        // which onAttachedToWindow places in the overlay.
        TextView placeholder = new TextView(this);
        placeholder.setBackgroundColor(Color.TRANSPARENT);
        setContentView(placeholder);
        
        
        layoutInflater = getLayoutInflater();
        mainView = layoutInflater.inflate(R.layout.lock_screen_main, null);
        musicController = (MusicControllerView)this.mainView.findViewById(R.id.music_controller);
       
        // The PIN pad reports entries through onPasswordEntered and onCancel, since this activity
        // is its listener.
        unlockView = new PinPadView(this);
        unlockView.setListener(this);
        musicController.setListener(musicListener);
        
        pagerContainer = layoutInflater.inflate(R.layout.lock_screen_viewpager, null);
        viewPager = (ViewPager) pagerContainer.findViewById(R.id.viewpager_id);
        pages = new ArrayList<View>();
        pages.add(unlockView);
        pages.add(mainView);
        
        // The unlock title is hidden when a password exists.
        if (PasswordSetting.hasPassword(this))
          mainView.findViewById(R.id.unlock_title_id).setVisibility(View.GONE);

        // Starting on index 1 opens the main page, with the PIN pad one page before it at index 0.
        viewPager.setAdapter(new LockScreenPagerAdapter(this));
        viewPager.setCurrentItem(1);
        viewPager.setOnPageChangeListener(pageChangeListener);
        // Without a password the PIN page is hidden, and resetToFirstPage unlocks directly instead
        // of moving to it.
        if (!PasswordSetting.hasPassword(this))
          unlockView.setVisibility(View.GONE);
        
        notificationContainer = (ViewGroup) mainView.findViewById(R.id.notifications_container);
        
        // From here onNotificationPosted may add rows to notificationContainer.
        ready = true;
        if(!hasLaunchFlag() && !MetaDataReader.isLocked()) {
        	launchIntentOrHome(null);
        }
    }

    /**
     * Tears down the overlay, rows, music and call listener but not the notification monitor,
     * which only releaseResources stops or detaches.
     */
    @Override
    protected void onDestroy()
    {
    	super.onDestroy();
    	if (this.windowOverlay != null) {
    		this.windowOverlay.dismiss();
    	}
    	this.notificationViews.clear();
    	if (this.musicController != null) {
    		this.musicController.release();
    	}
    	if (telephonyManager != null) {
    		telephonyManager.listen(phoneStateListener,PhoneStateListener.LISTEN_NONE);
    	}
    	
    }

    /**
     * With keep false, the monitor is stopped only if this activity is still its observer, since
     * another instance may have adopted it. The static reference is then cleared so the next
     * onCreate creates a fresh monitor. With keep true, the monitor keeps running and stays
     * shared, only losing its observer. Either way this instance drops its reference, its rows and
     * its music resources.
     */
    private void releaseResources(boolean keep)
    {
      if (this.notifier != null)
      {
        if (!keep)
          synchronized (LockScreenActivity.class)
          {
            if (notifier.getObserver() == this)
            {
              this.notifier.stop();
            }
            sharedNotifier = null;
          }
        else
          this.notifier.setObserver(null);
      }
      this.notifier = null;
      if (this.notificationViews != null) {
    	  this.notificationViews.clear();
      }
      if (this.musicController != null) {
    	  this.musicController.release();
      }
    }
    
    
    @Override
    protected void onResume()
    {
    		FileInputStream fis=null;
    		   Window window = getWindow();
    		   WindowManager.LayoutParams attributes = window.getAttributes();
    		   // show above the keyguard and dismiss it
    		   int mask = (WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
    		   attributes.flags |= mask;
    		   
    		super.onResume();
    		
            if (this.musicController != null)
              this.musicController.resume();
            // Unless skipResume was set, the main view's music section visibility follows the
            // controller's isInactive result; mainView must be a LockScreenView for this cast.
            if (!this.skipResume)
              ((LockScreenView)this.mainView).setMusicVisible(this.musicController.isInactive());
            this.skipResume = false;
            
            MobclickAgent.onResume(this);
            
            if (this.viewPager != null) {
            	// Every resume returns to the main page and reloads the wallpaper from the stored
            	// setting.
            	this.viewPager.setCurrentItem(1);
            	
            	// 255 selects the private file. Any other value indexes wallpaper_array.
            	int num = SettingsPrefs.getInt(getApplicationContext(), "_wallpaperbg");
            	
            	// 255 means a custom wallpaper stored in a private file
            	if (num == 255) {
            		 // The file is decoded twice over one buffered stream: first a bounds-only
            		 // pass to read the image size, then a real decode with a sample size chosen
            		 // against the screen area.
            		 try
                     {
                       fis = openFileInput("lockscreen_wp");

                       BufferedInputStream bis = new BufferedInputStream(fis);
                       // Marking with Integer.MAX_VALUE lets reset() rewind past everything the
                       // bounds pass read, however large the file.
                       bis.mark(Integer.MAX_VALUE);

                       BitmapFactory.Options opt = new BitmapFactory.Options();
                       opt.inJustDecodeBounds = true;

                       BitmapFactory.decodeStream(bis, null, opt);
                       Point point = BitmapUtils.fitPointToScreen(this,new Point());
                       // Target pixel count for the sample size, the area of the point from
                       // fitPointToScreen; for example 720 by 1280 gives 921600.
                       int bitmapSize = point.x*point.y;
                       opt.inSampleSize = BitmapUtils.calculateInSampleSize(opt, bitmapSize);
                       opt.inJustDecodeBounds = false;

                       bis.reset();
                       Bitmap bmp = BitmapFactory.decodeStream(bis, null, opt);
                       bis.close();

                       Bitmap fitted = BitmapUtils.fitToScreen(this,bmp,true);

                       // A null result, any exception or an OutOfMemoryError all fall back to
                       // resetWallpaper.
                       if (fitted != null) {
                          BitmapDrawable background = new BitmapDrawable(fitted);
                          this.viewPager.setBackgroundDrawable(background);
                       }else{
                    	   resetWallpaper();
                       }
                     }
                     catch (Exception e)
                     {
                    	 resetWallpaper();
                     }
                     catch (OutOfMemoryError oom) {
                    	 resetWallpaper();
                    } finally {
                       // On the normal path bis.close has already closed the file stream, since
                       // closing a BufferedInputStream closes the stream it wraps; this close
                       // covers exits by exception.
                       if (fis != null)
                          try {
                             fis.close();
                          } catch (IOException e) {
                             e.printStackTrace();
                          }
                    }
            	}else {
            		 // The stored value indexes the resource ids read from wallpaper_array. A
            		 // value outside the array's bounds throws and falls back to turnbg, as does
            		 // any failure reading the array. For example, 2 picks the third entry.
            		 int bgId = 0;
            			 try {
            		      TypedArray arr = getResources().obtainTypedArray(R.array.wallpaper_array);
            		      int len = arr.length();
            		      int[] wallpaperIds = new int[len];
            		      for(int i = 0; i < len; i++){
            		      wallpaperIds[i] = arr.getResourceId(i, 0);
            		      } 
            		      arr.recycle();
            			  bgId = wallpaperIds[num];
            			 }catch(Exception e) {
            				 bgId = R.drawable.turnbg;
            			 }
            		 
                     // Same bounds-then-decode sequence as the file branch, applied to the chosen
                     // resource.
                     BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
		             bitmapOptions.inJustDecodeBounds = true;
		             BitmapFactory.decodeResource(getResources(), bgId, bitmapOptions);
		             Point point = BitmapUtils.fitPointToScreen(this,new Point());
		             int bitmapSize = point.x*point.y;
		             bitmapOptions.inSampleSize = BitmapUtils.calculateInSampleSize(bitmapOptions, bitmapSize);
		             bitmapOptions.inJustDecodeBounds = false;

		             Bitmap bitmap = BitmapUtils.decodeResourceSafely(this, bgId, bitmapOptions);
		             
		             Bitmap fitted = BitmapUtils.fitToScreen(this, bitmap, true);
		             BitmapDrawable background = new BitmapDrawable(fitted);
		             this.viewPager.setBackgroundDrawable(background);
            	}
            	
            	
			}
            // Runs after the wallpaper work, and only while this instance still holds a monitor
            // reference, which releaseResources nulls.
            if (this.notifier != null)
              this.notifier.refresh();
    	
    }

    /**
     * Storing index 0 makes later resumes use the first built-in wallpaper instead of retrying the
     * failing custom file.
     */
    private void resetWallpaper(){
    	SettingsPrefs.putInt(getApplicationContext(), "_wallpaperbg",0);
    	this.viewPager.setBackgroundResource(R.drawable.turnbg);
    }
    
    /**
     * Repeats the onCreate check but does not finish. hasLaunchFlag reads getIntent(), which still
     * returns the intent that first started the activity because setIntent is not called. The new
     * intent is passed on so it can be started if going home fails.
     */
    @Override
    protected void onNewIntent(Intent newIntent)
    {
    	super.onNewIntent(newIntent);
    	if(!hasLaunchFlag() && !MetaDataReader.isLocked()) {
    		launchIntentOrHome(newIntent);
    		return;
    	}
    }

    
    /**
     * Tries the home intent from MetaDataReader, counting any exception as failure. On failure it
     * either restarts the given intent or, with none, offers a chooser of home apps unless the
     * starting intent carries "flag-setdefault". It then always calls resetToFirstPage. When
     * called from onCreate's early exit, viewPager is still null, so with a password nothing more
     * happens; without one, unlockAndFinish runs with no overlay to dismiss.
     */
    private void launchIntentOrHome(Intent newIntent) {
		Intent intent = MetaDataReader.getHomeIntent(this);
		boolean ok = false;
		if(intent != null) {
			try {
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
				ok = true;
			}catch(Exception e) {
				ok = false;
			}
		}
		if(!ok) {
			if(newIntent == null) {
			Intent startIntent = getIntent();
				if(!startIntent.getBooleanExtra("flag-setdefault", false)) {
					Intent homeIntent = new Intent();
					homeIntent.setAction("android.intent.action.MAIN");
					homeIntent.addCategory("android.intent.category.HOME");
					homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(Intent.createChooser(homeIntent, ""));
				}
			}else {
				startActivity(newIntent);
			}
			
		}
		resetToFirstPage();
    	
    }

    /**
     * Builds the overlay from the application context and moves pagerContainer into it, so
     * onCreate must have created pagerContainer first.
     */
    @Override
    public void onAttachedToWindow(){
    	
    	super.onAttachedToWindow();
        this.windowOverlay = new UnlockController(getApplicationContext());
        this.windowOverlay.addView(this.pagerContainer);
        this.windowOverlay.setActivity(this);
    }
    
    /**
     * Back is consumed for both press and release here, so it never reaches onKeyDown or the
     * default finishing behaviour.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event){
    	if (event.getKeyCode() == KeyEvent.KEYCODE_BACK){
    		return true;
    	}else{
    		return super.dispatchKeyEvent(event);
    	}
    }
    
    /**
     * Calls the hidden StatusBarManager through reflection: collapse up to API 16, collapsePanels
     * from API 17. Any exception is only logged.
     */
    final void collapseStatusBar() {
    	Object statusBarManager = getSystemService("statusbar");
    	try {
			Class<?> clazz = Class.forName("android.app.StatusBarManager");
			String name;
			if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN)
				name = "collapse";
			else {
				name = "collapsePanels";
			}
			Method method = clazz.getMethod(name);
			method.setAccessible(true);
			method.invoke(statusBarManager);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
    
    @Override
    public void onWindowFocusChanged(boolean hasFocus){
    	
    	// Acts only with a password and only when focus is lost. The status bar is collapsed at
    	// once, and collapseTask is posted to run 100 ms later.
    	if ((PasswordSetting.hasPassword(this)) && (!hasFocus)) {
    		collapseStatusBar();
    		new Handler().postDelayed(collapseTask, 100L);
		}
    	
    }
    
    
    @Override
    protected void onPause(){
    	
      super.onPause();
      // Pauses the music controller to match the resume call in onResume.
      this.musicController.pause();
      MobclickAgent.onPause(this);
      
    }

    /**
     * True when the starting intent has the boolean extra "flag"; an absent extra means false.
     */
    private boolean hasLaunchFlag() {
    	return getIntent().getBooleanExtra("flag", false);
	}

    /**
     * Static form of forgetting the tapped row, called by onLeaveFirstPage.
     */
    static void clearClickedItem(LockScreenActivity activity) {
    	activity.clickedItem = null;
    }

    /**
     * True while the PIN pad page is shown, that is while a password exists.
     */
    final boolean isUnlockViewVisible() {
    	return this.unlockView.getVisibility() == View.VISIBLE;
    }

    /**
     * Back on the main page the clicked notification is forgotten.
     */
    final void onLeaveFirstPage() {
    	clearClickedItem(this);
    }
    
    @Override
    public void onClick(View view){
    	// Only notification rows get this listener, so the cast holds. With no password the tapped
    	// row's intent fires at once; with one, it waits for the correct PIN.
    	this.clickedItem = ((NotificationItemView)view);
    	resetToFirstPage();
    	
    }

    @Override
    @SuppressLint("InlinedApi") public final void onNotificationPosted(NotificationInfo info) {
		if(!this.ready) return;
		
		String pkgName = info.packageName;
		if(pkgName == null) return;
		
		// Rows are keyed by package, so a second notification from the same package rebinds the
		// existing row instead of adding one, and only the latest shows.
		NotificationItemView notificationItemView = this.notificationViews.get(pkgName);
		
		if(notificationItemView == null) {
			notificationItemView = new NotificationItemView(this);
			 this.notificationViews.put(pkgName, notificationItemView);
		     // A new row is appended at MATCH_PARENT width and WRAP_CONTENT height.
		     this.notificationContainer.addView(notificationItemView, ViewGroup.LayoutParams.MATCH_PARENT,
		             ViewGroup.LayoutParams.WRAP_CONTENT);
		     notificationItemView.setOnClickListener(this);
		}
		Drawable icon;
		
		// A notification without an icon bitmap shows the bundled default icon.
		if(info.icon == null) {
			icon = getResources().getDrawable(R.drawable.ic_default);
		}else {
			icon = new BitmapDrawable(info.icon);
		}
		notificationItemView.setVisibility(View.VISIBLE);
		notificationItemView.bind( info.when ,icon, info.title, info.text);
		notificationItemView.setContentIntent(info.contentIntent);
		
	}
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
    	
    	// Menu goes down the unlock path. The volume down and up keys are routed to the music
    	// controller. Returning true consumes every key, including the ones not
    	// handled here.
    	if (event.getKeyCode() == KeyEvent.KEYCODE_MENU) {
    		resetToFirstPage();
    	}else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
    		this.musicController.volumeDown();
    	}else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
    		this.musicController.volumeUp();
    	}
		return true;
    	
    }
    
    @Override
    public final void onPasswordEntered(String password)
    {
    	// The check runs first. The red message appears only when it fails and a password exists,
    	// leaving the pager on the PIN page.
    	boolean ok = PasswordSetting.checkPassword(this, password);
      // A wrong entry still unlocks when no password is set.
      if(!ok && PasswordSetting.hasPassword(this)) {
        this.unlockView.showMessageWithColor(R.string.lockpattern_need_to_unlock_wrong, Color.RED);
      }else {
    	unlockAndFinish();
      }
    }

    /**
     * Static access to the password check for code that holds this activity.
     */
    static boolean hasPassword(LockScreenActivity activity) {
    	return PasswordSetting.hasPassword(activity);
    }

    @Override
    public final void onCancel() {
      // Back to the main page; dropping clickedItem means a later unlock opens nothing.
      this.viewPager.setCurrentItem(1);

      this.clickedItem = null;
    }

    /**
     * Used for phone calls. releaseResources(true) keeps the shared monitor running for the next
     * instance. Unlike unlockAndFinish, the locked state is not cleared, so the next launch still
     * shows the lock screen.
     */
    static void finishKeepingMonitor(LockScreenActivity activity) {
    	activity.releaseResources(true);
    	if (activity.windowOverlay != null) {
    		activity.windowOverlay.dismiss();
    	}
    	activity.finish();
    }

    /**
     * A ringing or taken call gets the lock screen out of the way.
     */
    final void onPhoneCallStarted() {
    	finishKeepingMonitor(this);
    }
}
