package com.github.draralor.function.tools;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.github.draralor.function.PointsManager;
import com.github.draralor.function.tools.entity.DeviceEntity;
import com.github.melvanex.ToolsActivity;
import com.google.android.material.tabs.TabLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

import agent.DeviceAgentStandIn;

import com.sun.net.httpserver.HttpServer;

/**
 * The tools screen with the device agent stand-in on 127.0.0.1:18188 and the device 127.0.0.1:5555
 * selected, as the TV remote, text input, functions and window tests use it.
 */
public class ToolsTabHelper {

    public DeviceAgentStandIn agent;
    private HttpServer failing;
    private ActivityController<ToolsActivity> controller;

    /** Starts the agent (another developer's test may hold the port a while) and selects the device. */
    public ToolsTabHelper start() throws Exception {
        agent = bind(() -> new DeviceAgentStandIn(DeviceAgentStandIn.DEFAULT_PORT, RuntimeEnvironment.getApplication().getFilesDir()).start());
        AdbDeviceManager.getInstance(RuntimeEnvironment.getApplication()).selectDevice(new DeviceEntity("127.0.0.1:5555"));
        return this;
    }

    /** Puts an agent that fails every request (HTTP 500) in the stand-in's place, keeping the port. */
    public void failAgent() throws Exception {
        agent.stop();
        failing = bind(() -> {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), DeviceAgentStandIn.DEFAULT_PORT), 0);
            server.createContext("/", exchange -> {
                exchange.sendResponseHeaders(500, -1);
                exchange.close();
            });
            server.start();
            return server;
        });
    }

    private static <T> T bind(Callable<T> server) throws Exception {
        for (int attempt = 0; ; attempt++) {
            try {
                return server.call();
            } catch (BindException e) {
                if (attempt == 240) throw e;
                Thread.sleep(500);
            }
        }
    }

    /** Earns the points of a feature level through the app's own call. */
    public void addPoints(int points) {
        PointsManager.getInstance(RuntimeEnvironment.getApplication()).addPoints(points);
    }

    /** Opens the tools screen and taps the tab at position (all tools enabled: FUNCTION_*). */
    public View openTab(int position) {
        controller = Robolectric.buildActivity(ToolsActivity.class).setup().visible();
        TabLayout tabs = controller.get().findViewById(com.github.draralor.R.id.pager_tabs);
        tabs.getTabAt(position).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = controller.get().getSupportFragmentManager().findFragmentByTag("f" + position);
        return page.requireView();
    }

    /** Runs the main looper until the condition holds (answers come on OkHttp's threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }

    /** Stops the agent and the screen (AppReset then drops the app's static state). */
    public void stop() {
        if (failing != null) failing.stop(0);
        else if (agent != null) agent.stop();
        if (controller != null) controller.pause().stop().destroy();
    }
}
