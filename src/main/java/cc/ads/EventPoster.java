/*
 * Queues each event with its subscriber method and passes itself to execute on the object returned
 * by eventBus.d(); each run takes one pending post and hands it to eventBus.g.
 */
package cc.ads;

public class EventPoster implements Runnable, Poster {
    public final org.greenrobot.eventbus.a eventBus;
    public final org.greenrobot.eventbus.b pendingPosts;

    public EventPoster(org.greenrobot.eventbus.a eventBus) {
        this.eventBus = eventBus;
        pendingPosts = new org.greenrobot.eventbus.b();
    }

    @Override
    public void enqueue(EventMethod method, Object event) {
        PendingPost pendingPost = PendingPost.obtain(method, event);
        pendingPosts.a(pendingPost);
        eventBus.d().execute(this);
    }

    @Override
    public void run() {
        PendingPost pendingPost = pendingPosts.b();
        // Each enqueue adds one post before scheduling one run, so an empty queue here means that
        // pairing was broken.
        if (pendingPost == null) {
            throw new IllegalStateException("No pending post available");
        }
        eventBus.g(pendingPost);
    }

}
