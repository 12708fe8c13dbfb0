/*
 * Names four states, start, success, failure and finish, for a process to report.
 */
package app.status;

public enum ProcessStatus {
    FINISH,
    SUCCESS,
    FAILURE,
    START
}
