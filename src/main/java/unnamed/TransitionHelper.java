/*
 * Starts a deferred transition on a ViewGroup. beginTransition records the root, pauses the
 * transitions already running there and captures start values. A TransitionAttachListener then
 * waits for the next pre-draw, captures end values and plays the transition. If the root is
 * detached first, the listener instead resumes the paused transitions and discards the values.
 * sceneRoots marks roots with a pending transition, so a second beginTransition on the same root
 * before its pre-draw is ignored. Running transitions are kept per root in a thread-local, weakly
 * held map, and each one leaves its list when it ends.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.transition.AutoTransition;
import android.support.transition.Transition;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class TransitionHelper {
    /**
     * Template used when the caller passes null. beginTransition clones it before use, so this
     * instance is not played itself.
     */
    private static Transition defaultTransition = new AutoTransition();
    //每个ViewGroup 对应的transition集合，相当于scene栈
    private static ThreadLocal<WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>>> sceneTransitions =
            new ThreadLocal<>();

    /**
     * Roots whose transition has been set up but not yet played or cancelled. Entries are added in
     * beginTransition and removed in onPreDraw or onViewDetachedFromWindow.
     */
    private static ArrayList<ViewGroup> sceneRoots = new ArrayList<>();

    /**
     * Returns this thread's map, or creates and stores a new empty one when none is set or the
     * weak reference has been cleared. A fresh map holds no earlier running-transition lists.
     */
    static ArrayMap<ViewGroup, ArrayList<Transition>> getSceneTransitionMap() {
        WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>> sceneTransitionMapRef =
                sceneTransitions.get();
        ArrayMap<ViewGroup, ArrayList<Transition>> sceneTransitionMap = null;
        //当sceneTransitions 为null 初始化sceneTransitions，并得到sceneTransitionMap
        if (sceneTransitionMapRef == null || sceneTransitionMapRef.get() == null) {
            sceneTransitionMap = new ArrayMap<>();
            sceneTransitionMapRef =
                    new WeakReference<>(sceneTransitionMap);
            sceneTransitions.set(sceneTransitionMapRef);
        } else {
            sceneTransitionMap = sceneTransitionMapRef.get();
        }
        return sceneTransitionMap;
    }

    private static void addTransitionListeners(ViewGroup sceneRoot, Transition transition) {
        // Clone never returns null here in the shown flow, so this guard only matters for direct
        // callers.
        if (transition == null || sceneRoot == null) return;

        TransitionAttachListener listener =
                new TransitionAttachListener(transition, sceneRoot);

        // The same listener object is registered for both detach and pre-draw. Whichever fires
        // first unregisters both.
        sceneRoot.addOnAttachStateChangeListener(listener);
        sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
    }

    /**
     * 先停顿该 sceneRoot 上正在运行的 Transition，
     * 再捕获当前 ViewGroup 的属性值，最后通知当前的 scene
     */
    private static void pauseAndCapture(ViewGroup sceneRoot, Transition transition) {
        //停顿栈中上一次的Transition,获取当前的Transition values
        ArrayList<Transition> sceneTransitions = getSceneTransitionMap().get(sceneRoot);
        // Pausing happens before start values are captured. onPreDraw or onViewDetachedFromWindow
        // resumes these transitions later.
        if (sceneTransitions != null && sceneTransitions.size() > 0) {
            for (Transition sceneTransition : sceneTransitions) {
                sceneTransition.pause(sceneRoot);
            }
        }

        // 捕获当前的父页面 Values
        if (transition != null) {
            // true asks the transition for start values, and onPreDraw later calls it with false
            // for end values.
            transition.captureValues(sceneRoot, true);
        }
        // Any scene still current on this root is exited before it is cleared in beginTransition.
        Scene previousScene = Scene.getCurrentScene(sceneRoot);
        if (previousScene != null) {
            previousScene.exit();
        }

    }

    public static void beginTransition(@NonNull ViewGroup sceneRoot, @Nullable Transition transition) {
        // Setup runs only for a root with no pending transition that has already been laid out;
        // otherwise the call does nothing. For example, two calls before the next frame leave only
        // the first transition queued.
        boolean sceneChangeSetup = !sceneRoots.contains(sceneRoot) &&
                ViewCompat.isLaidOut(sceneRoot);
        if (sceneChangeSetup) {
            sceneRoots.add(sceneRoot);
            //获得默认Transition (AutoTransition) clone
            if (transition == null) {
                transition = defaultTransition;
            }
            // Cloning gives this call its own values and listeners, so neither the default
            // template nor the caller's instance is changed.
            transition = transition.clone();

            pauseAndCapture(sceneRoot, transition);

            Scene.setCurrentScene(sceneRoot, null);

            addTransitionListeners(sceneRoot, transition);
        }
    }

    /**
     * onViewDetachedFromWindow   -> 恢复（resume）sceneRoot上正在运行的transition,
     * 并清除当前transition的values
     * <p>
     * onPreDraw
     * 捕获新的属性值并播放对应的Transition动画
     */
    static class TransitionAttachListener implements View.OnAttachStateChangeListener,
            ViewTreeObserver.OnPreDrawListener {

        Transition transition;
        ViewGroup sceneRoot;

        TransitionAttachListener(Transition transition, ViewGroup sceneRoot) {
            this.transition = transition;
            this.sceneRoot = sceneRoot;
        }

        private void removeListeners() {
            // Both registrations are removed together, so only the first of pre-draw or detach is
            // handled for this beginTransition.
            sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
            sceneRoot.removeOnAttachStateChangeListener(this);
        }

        @Override
        public void onViewAttachedToWindow(View v) {

        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            removeListeners();
            // Removing the root lets a later beginTransition on it run its setup again.
            sceneRoots.remove(sceneRoot);

            ArrayList<Transition> runningTransitions = getSceneTransitionMap().get(sceneRoot);
            if (runningTransitions != null && runningTransitions.size() > 0) {
                //恢复正在运行的Transition
                for (Transition runningTransition : runningTransitions) {
                    runningTransition.resume(sceneRoot);
                }
            }

            //清除Transition 的所有values
            transition.clearValues(true);
        }

        @Override
        public boolean onPreDraw() {
            removeListeners();
            //当不存在时直接返回true 让这个viewGroup 继续onDraw
            if (!sceneRoots.remove(sceneRoot)) {
                return true;
            }
            //获取该sceneRoot上正在运行的Transition
            ArrayMap<ViewGroup, ArrayList<Transition>> sceneTransitionMap = getSceneTransitionMap();
            ArrayList<Transition> runningTransitions = sceneTransitionMap.get(sceneRoot);
            ArrayList<Transition> previousRunningTransitions = null;
            //不存在时新建列表，存在时复制一份用于之后的resume
            if (runningTransitions == null) {
                runningTransitions = new ArrayList<>();
                // Storing the new list in the map lets pauseAndCapture and TransitionEndRemover
                // find it for this root.
                sceneTransitionMap.put(sceneRoot, runningTransitions);
            } else if (runningTransitions.size() > 0) {
                previousRunningTransitions = new ArrayList<>(runningTransitions);
            }

            runningTransitions.add(transition);
            // The end listener gets this listener, for its sceneRoot, and the map whose list it
            // must edit when the transition finishes.
            transition.addListener(new TransitionEndRemover(this, sceneTransitionMap));
            //捕获新的属性值
            transition.captureValues(sceneRoot, false);

            // Earlier transitions paused in pauseAndCapture resume only after the end values are
            // captured. The loop walks the copy rather than the live list, which now also holds
            // the new transition.
            if (previousRunningTransitions != null) {
                for (Transition runningTransition : previousRunningTransitions) {
                    runningTransition.resume(sceneRoot);
                }
            }
            //开始播放Transition动画
            transition.playTransition(sceneRoot);

            return true; //ViewGroup 继续onDraw
        }
    }

}
