/*
 * Shows the splash layout, starts analytics and remote config, and creates a launcher shortcut on
 * first run. It then opens MainActivity after a 1.5 second delay and finishes itself. The delayed
 * launch lives on a Handler whose pending posts onDestroy clears, so leaving early cancels it. A
 * share intent carrying a stream makes onCreate return before the shortcut check and before the
 * delay is scheduled.
 */
package com.brinedor.starcamera.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import com.facebook.FacebookSdk;
import com.flurry.android.FlurryAgent;
import com.brinedor.starcamera.camera.MainActivity;

import kamon.sdk.vn.RemoteConfig;
import com.inlight.ultra.fade.lightleak.R;

public class SplashScreenActivity extends FullscreenActivity {

    /**
     * Created only when onCreate gets past the share check, so it can still be null in onDestroy.
     */
    private Handler handler;

    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // A null token removes every pending callback and message on this handler, including
            // the delayed launch.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }


    @Override
    protected void onStart() {
        super.onStart();

      /*start flurrry*/
        FlurryAgent.setCaptureUncaughtExceptions(false);//关闭或开启异常监控
        FlurryAgent.setReportLocation(false);//是否记录用户的地点信息
        FlurryAgent.setContinueSessionMillis(90000L);//设置session间隔时间
        // Runs on each onStart, so the userActive event is logged every time the activity becomes
        // visible, not only once per launch.
        FlurryAgent.logEvent("userActive");


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FacebookSdk.isInitialized();
        new RemoteConfig().init(this.getApplicationContext());
        setContentView(R.layout.activity_splash);

        D = false;



        Intent intent = getIntent();
        if (intent != null) {
            Bundle b = intent.getExtras();

            // Only ACTION_SEND intents whose extras contain EXTRA_STREAM take this early return.
            // The layout is already set, but no shortcut is made and MainActivity is not started
            // from here.
            if (Intent.ACTION_SEND.equals(intent.getAction()) && b != null &&
                    b.containsKey(Intent.EXTRA_STREAM)) {
                return;
            }
        }
        SharedPreferences sp = getSharedPreferences("signOfIcon",
                Context.MODE_PRIVATE);
        // The same flag is checked again inside createShortcut, so a direct call to that method is
        // guarded too.
        if (!sp.getBoolean("isCreatedIcon",//是否创建过应用程序快捷方式.
                false)) {//isCreatedIcon这个字段不存在，返回false.
            /** 创建一个应用程序快捷方式.*/
            createShortcut();
        }


        handler = new Handler();



        // Runs on this thread's looper after 1500 ms, unless the activity is destroyed first
        // (onDestroy removes it).
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startMainActivity();
            }
        }, 1500);

    }


    public void startMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
        // The override comes right after finish and picks the animations for this switch. When the
        // package name matches the fixed name, both sides use hold; otherwise MainActivity fades
        // in over a held splash.
        if (getPackageName().equalsIgnoreCase("com.photo.pink.moon")){
            overridePendingTransition(R.anim.hold,R.anim.hold);
        }else{
            overridePendingTransition(R.anim.fade_in,R.anim.hold);
        }

    }

    private void createShortcut() {
        SharedPreferences sp = getSharedPreferences("signOfIcon",
                Context.MODE_PRIVATE);
        if (!sp.getBoolean("isCreatedIcon",//是否创建过应用程序快捷方式.
                false)) {//isCreatedIcon这个字段不存在，返回false.
            SharedPreferences.Editor spe = sp.edit();
            // The flag is committed before the broadcast, so a failure in the steps below still
            // leaves it set and the shortcut is not requested again.
            spe.putBoolean("isCreatedIcon", true);
            spe.commit();//这里保存是否创建过应用程序快捷方式.不这里保存，程序第二次运行还是会重复创建。

            Intent shortcut = new Intent(
                    "com.android.launcher.action.INSTALL_SHORTCUT");


            Intent.ShortcutIconResource iconRes = Intent.ShortcutIconResource.fromContext(this, R.drawable.ic_launcher); // 获取快捷键的图标

            // 快捷方式的重复创建
            shortcut.putExtra(
                    "duplicate", false);

            shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconRes);

            // 快捷方式的标题
            shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, getResources().getString(com.inlight.ultra.fade.lightleak.R.string.app_name) );

            Intent intent = new Intent();

            // The shortcut targets this splash activity as a launcher entry, so tapping it runs
            // this startup path again.
            intent.setClass(SplashScreenActivity.this, SplashScreenActivity.class);
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);




            // Goes out as a broadcast to any receiver of INSTALL_SHORTCUT, with duplicate set to
            // false so that a second copy is not added.
            sendBroadcast(shortcut); // 发送广播
        }
    }
}
