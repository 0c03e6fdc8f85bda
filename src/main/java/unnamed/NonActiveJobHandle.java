/*
 * JobState that holds a JobNodeList and always reports itself as not active. toString returns
 * Object's default class-name-and-hash form, since Object is its only superclass.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class NonActiveJobHandle implements JobState {

    @NotNull
    public final JobNodeList job;

    public NonActiveJobHandle(@NotNull JobNodeList job) {
        this.job = job;
    }

    @Override // unnamed.JobState
    @NotNull
    public JobNodeList getJob() {
        return this.job;
    }

    @Override // unnamed.JobState
    public boolean isActive() {
        return false;
    }

    @Override
    @NotNull
    public String toString() {
        return super.toString();
    }
}
