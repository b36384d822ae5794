/*
 * A completion listener that takes the task and ignores its result. get always throws
 * IllegalStateException, so no call to it can succeed.
 */
package app.handlers;


import com.example.speakercleanerbrightmobi.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskCompleteListener implements OnCompleteListener {
    public TaskCompleteListener() {
    }

    public Object get() {
        throw new IllegalStateException();
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        int initFlag = MainActivity.INIT_FLAG;
        i6.a_2.i(task, "task2");
    }
}
