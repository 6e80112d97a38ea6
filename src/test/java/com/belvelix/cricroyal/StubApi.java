package com.belvelix.cricroyal;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.belvelix.cricroyal.stub.ApiStubServer;
import java.util.function.BooleanSupplier;

/** Runs the API stand-in of stubs/ on 127.0.0.1 once per JVM and points the app's settings at it. */
final class StubApi {
  private StubApi() {}

  static void start() {
    // As on a device: Retrofit delivers its callbacks on the main looper only on a "Dalvik" VM.
    System.setProperty("java.vm.name", "Dalvik");
    if (System.getProperty("cricroyal.base.url") == null) {
      ApiStubServer server = ApiStubServer.start();
      System.setProperty("cricroyal.base.url", server.baseUrl());
      System.setProperty("cricroyal.version.url", server.versionUrl());
    }
  }

  /** How many threads are running a polling loop of that fragment class. */
  static int pollThreads(Class<?> fragment) {
    int n = 0;
    for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
      for (StackTraceElement frame : stack) {
        if (frame.getClassName().startsWith(fragment.getName())) {
          n++;
          break;
        }
      }
    }
    return n;
  }

  /** Idles the main looper until the condition holds: Retrofit posts its answers there. */
  static void await(BooleanSupplier done) {
    long end = System.currentTimeMillis() + 10_000;
    while (true) {
      shadowOf(Looper.getMainLooper()).idle();
      if (done.getAsBoolean()) return;
      if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }
}
