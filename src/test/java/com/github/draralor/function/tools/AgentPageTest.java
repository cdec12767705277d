package com.github.draralor.function.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.github.draralor.R;
import com.github.draralor.function.PointsManager;
import com.github.draralor.function.tools.entity.DeviceEntity;
import com.github.melvanex.AppReset;
import com.github.melvanex.ToolsActivity;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.BindException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.remoteconfig.RemoteConfigManager;

import agent.DeviceAgentStandIn;

/**
 * Base of the tools page tests: the device agent stand-in on 127.0.0.1:18188, the device
 * 127.0.0.1:5555 selected in the app's device manager, and the tools screen opened on one tab.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AgentPageTest {
    protected Application app;
    protected DeviceAgentStandIn agent;
    private HttpServer failing;
    protected ActivityController<ToolsActivity> controller;
    @Rule
    public final AppReset appReset = new AppReset();

    @Before
    public void startAgentAndSelectDevice() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Another test may still hold the port for a few seconds.
        for (int attempt = 0; agent == null; attempt++) {
            try {
                agent = new DeviceAgentStandIn(18188, app.getCacheDir()).start();
            } catch (BindException e) {
                if (attempt == 60) throw e;
                Thread.sleep(500);
            }
        }
        AdbDeviceManager.getInstance(app).selectDevice(new DeviceEntity("127.0.0.1:5555"));
    }

    @After
    public void stopAll() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        if (failing != null) {
            failing.stop(0);
        } else if (agent != null) {
            agent.stop();
        }
    }

    /** Puts a server that fails every request (HTTP 500) in the agent's place, on its port. */
    protected void failAgent() throws Exception {
        agent.stop();
        for (int attempt = 0; failing == null; attempt++) {
            try {
                failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 18188), 0);
            } catch (BindException e) {
                if (attempt == 60) throw e;
                Thread.sleep(500);
            }
        }
        failing.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
    }

    /** Earns the points a feature level needs, through the app's own call. */
    protected void earnLevel(int level) {
        PointsManager.getInstance(app).addPoints((int) RemoteConfigManager.getInstance(app).getLong("l" + level));
    }

    /** Opens the tools screen (once) and taps the tab at the position (all tools are enabled). */
    protected View openTab(int position) {
        if (controller == null) {
            controller = Robolectric.buildActivity(ToolsActivity.class).setup().visible();
        }
        TabLayout tabs = controller.get().findViewById(R.id.pager_tabs);
        tabs.getTabAt(position).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = controller.get().getSupportFragmentManager().findFragmentByTag("f" + position);
        return page.requireView();
    }

    /** Runs the main looper (its clock 100 ms a step) until the condition holds, at most 15 s. */
    protected static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return condition.getAsBoolean();
    }

    /** The data of the agent's answer to a request. */
    protected static String agentData(String request) throws Exception {
        try (InputStream in = new URL("http://127.0.0.1:18188" + request).openStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getString("data");
        }
    }

    /** Clicks the innermost clickable view under the view whose texts hold the text. */
    protected static boolean clickText(View view, String text) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return view.isClickable() && texts(view).contains(text) && view.performClick();
    }

    /** The texts of the visible text views under a view, one a line. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view.getVisibility() == View.VISIBLE && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
