/*
 * Creates two linked Worker stages: start is Worker(25, 0), and end is built from start with 24.
 */
package app.tracking;

import app.core.Worker;

public final class StagePair {

    public final Worker start;

    public final Worker end;

    public StagePair() {
        Worker origin = new Worker(25, 0);
        this.start = origin;
        this.end = new Worker(origin, 24);
    }
}
