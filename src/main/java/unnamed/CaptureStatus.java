package unnamed;

// State of the recording: FAILED once reading keeps failing, SILENCED while the system mutes it.
public enum CaptureStatus {
    OK,
    FAILED,
    SILENCED
}
