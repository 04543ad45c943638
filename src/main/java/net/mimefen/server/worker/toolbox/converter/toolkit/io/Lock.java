package net.mimefen.server.worker.toolbox.converter.toolkit.io;

/**
 * A simple locked/unlocked flag; not counting, one unlock releases any number of locks.
 */
public class Lock {

    private boolean locked;

    /**
     * The starting state is set by the caller; there is no default.
     */
    public Lock(boolean locked) {
        this.locked = locked;
    }

    public void lock() {
        this.locked = true;
    }

    public void unlock() {
        this.locked = false;
    }

    public boolean isLocked() {
        return locked;
    }

    /**
     * Overwrites the flag directly, the same as calling lock or unlock.
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
