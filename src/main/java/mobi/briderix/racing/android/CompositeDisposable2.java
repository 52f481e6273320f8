/*
 * Tracks a group of Resource objects and disposes them together. isActive adds a resource,
 * isVisible removes one without disposing it, and isEnabled removes one and then disposes it.
 * dispose marks the group disposed once, detaches the list under the lock and then disposes each
 * member outside the lock through disposeAll. The volatile disposed flag is read before locking
 * and checked again inside the lock. After disposal, every add disposes its argument at once and
 * every removal returns false.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class CompositeDisposable2 implements Resource, ItemFilter2 {
    /**
     * Set only once, inside the lock in dispose, and never reset.
     */
    public volatile boolean disposed;
    /**
     * Stays null under the no-argument constructor until the first add. It is a LinkedList, so it
     * may hold the same resource more than once.
     */
    public List<Resource> resources;

    public CompositeDisposable2() {
    }

    @Override
    public boolean isActive(Resource resource) {
        CompareUtils.requireNonNull(resource, "d is null");
        if (!this.disposed) {
            CompositeDisposable2 compositeDisposable2 = this;
            synchronized (compositeDisposable2) {
                if (!this.disposed) {
                    List<Resource> list = this.resources;
                    if (list == null) {
                        list = new LinkedList<Resource>();
                        this.resources = list;
                    }
                    list.add(resource);
                    return true;
                }
            }
        }
        // Reached when the group is already disposed. The resource is disposed here instead of
        // being kept, and false tells the caller it was not added.
        resource.dispose();
        return false;
    }

    @Override
    public boolean isEnabled(Resource resource) {
        if (this.isVisible(resource)) {
            resource.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean isVisible(Resource resource) {
        CompareUtils.requireNonNull(resource, "Disposable item is null");
        if (this.disposed) {
            return false;
        }
        CompositeDisposable2 compositeDisposable2 = this;
        synchronized (compositeDisposable2) {
            if (!this.disposed) {
                List<Resource> list = this.resources;
                // remove drops only the first equal entry, so a resource that was added twice
                // needs two removals.
                if (list != null && list.remove(resource)) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public void dispose() {
        if (this.disposed) {
            return;
        }
        List<Resource> list = null;
        CompositeDisposable2 compositeDisposable2 = this;
        synchronized (compositeDisposable2) {
            if (this.disposed) {
                return;
            }
            this.disposed = true;
            list = this.resources;
            this.resources = null;
        }
        // Runs after the lock is released, so the members' dispose calls are not made while this
        // monitor is held.
        this.disposeAll(list);
    }

    public void disposeAll(List<Resource> list) {
        if (list == null) {
            return;
        }
        // Failures are collected so that one throwing resource does not stop the rest from being
        // disposed, unless throwIfFatal rethrows. For example, if two of five fail, all five are
        // tried and a CompositeException holding two causes is thrown.
        List<Throwable> list2 = null;
        for (Resource resource : list) {
            try {
                resource.dispose();
            } catch (Throwable throwable) {
                ErrorHandler2.throwIfFatal(throwable);
                if (list2 == null) {
                    list2 = new ArrayList<Throwable>();
                }
                list2.add(throwable);
            }
        }
        if (list2 != null) {
            if (list2.size() == 1) {
                throw ExceptionWrapper.wrap(list2.get(0));
            }
            throw new CompositeException(list2);
        }
    }

    public CompositeDisposable2(Resource ... arrdisposable) {
        CompareUtils.requireNonNull(arrdisposable, "resources is null");
        this.resources = new LinkedList<Resource>();
        for (Resource resource : arrdisposable) {
            CompareUtils.requireNonNull(resource, "Disposable item is null");
            this.resources.add(resource);
        }
    }

    public CompositeDisposable2(Iterable<? extends Resource> iterable) {
        CompareUtils.requireNonNull(iterable, "resources is null");
        this.resources = new LinkedList<Resource>();
        for (Resource resource : iterable) {
            CompareUtils.requireNonNull(resource, "Disposable item is null");
            this.resources.add(resource);
        }
    }

}
