package com.unity3d.sdk.warriorGames;

import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The example host: does Unity's part and no more. It launches UnityPlayerActivity, then runs the
 * calls in the file named by -Dcalls, one "Class.method arg…" a line (Class relative to
 * com.unity3d.sdk.warriorGames), by name as Unity's C# does: static methods on the class, the others
 * on the activity's WarriorSDK. Not part of the test run; see README.md.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHost {

    @Test
    public void run() throws Exception {
        UnityPlayerActivity activity = Host.launch();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            String[] words = line.trim().split("\\s+");
            if (words[0].isEmpty() || words[0].startsWith("#")) {
                continue;
            }
            int dot = words[0].lastIndexOf('.');
            Class<?> type = Class.forName(getClass().getPackage().getName() + "." + words[0].substring(0, dot));
            Method method = find(type, words[0].substring(dot + 1), words.length - 1);
            Object[] args = new Object[words.length - 1];
            for (int i = 0; i < args.length; i++) {
                // As JNI would: Unity passes a number where the Java side takes one.
                args[i] = method.getParameterTypes()[i] == double.class ? Double.valueOf(words[i + 1]) : words[i + 1];
            }
            System.out.println("call " + line.trim());
            Object result = method.invoke(Modifier.isStatic(method.getModifiers()) ? null : activity.warriorSDK, args);
            Host.idle();
            System.out.println("returned " + result);
        }
    }

    private static Method find(Class<?> type, String name, int argumentCount) throws NoSuchMethodException {
        for (Method method : type.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == argumentCount) {
                return method;
            }
        }
        throw new NoSuchMethodException(type.getName() + "." + name);
    }
}
