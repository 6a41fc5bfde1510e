package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Holds a root view and an action that runs on enter. The current scene is stored as a tag on the
 * view.
 */
public class Scene {
    private ViewGroup sceneRoot;
    private Runnable enterAction;

    public void enter() {
        // Runs the action only while this scene is the current scene of its root
        if (getCurrentScene(sceneRoot) == this && enterAction != null) {
            enterAction.run();
        }
    }

    /**
     * Replaces any scene previously set on this view.
     */
    static void setCurrentScene(View view, Scene scene) {
        view.setTag(ResourceIds.Id.transition_current_scene, scene);
    }

    static Scene getCurrentScene(View view) {
        return (Scene) view.getTag(ResourceIds.Id.transition_current_scene);
    }
}
