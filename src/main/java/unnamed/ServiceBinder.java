package unnamed;

import android.os.Binder;

import com.example.laberampel.AudioCaptureService;

// What binding to AudioCaptureService hands out: the service itself (same process).
public final class ServiceBinder extends Binder {
    public final AudioCaptureService service;

    public ServiceBinder(AudioCaptureService service) {
        this.service = service;
    }
}
