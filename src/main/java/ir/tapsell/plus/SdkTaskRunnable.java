/*
 * Runs one of four startup jobs on a shared AdConfig, chosen by kind. Kind 0 activates Omid
 * through ServiceLocator once, then creates the partner object, tracking progress in
 * owner.omidActivated and owner.omidPartner. Kind 1 builds a JSON post for AdConfig.launchUrl from
 * launch metadata and submits it to owner.webServices. Kind 2 starts kind 1 on a new thread when
 * the controller settings enable launch metadata. Any other kind runs owner.startupTask.
 */
package ir.tapsell.plus;

import android.content.Context;

public final class SdkTaskRunnable implements Runnable {
    public final int kind;
    public final AdConfig owner;

    public SdkTaskRunnable(AdConfig owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Context context = ServiceLocator.context;
                // Activation is tried only while the flag is false and a context exists, and it
                // uses the application context.
                if (!owner.omidActivated && context != null) {
                    try {
                        ServiceLocator.activateOmid(context.getApplicationContext());
                        owner.omidActivated = true;
                    } catch (IllegalArgumentException exception) {
                        io.sentry.f.o("IllegalArgumentException when activating Omid", 0, 0, true);
                        // Left false so a later run tries again.
                        owner.omidActivated = false;
                    }
                }

                // The partner is built once, and only after activation succeeded.
                if (owner.omidActivated && owner.omidPartner == null) {
                    try {
                        Utils2.checkNotEmpty("AdColony", "Name is null or empty");
                        Utils2.checkNotEmpty("4.8.0", "Version is null or empty");
                        owner.omidPartner = new BillingLogger(18);
                    } catch (IllegalArgumentException exception) {
                        io.sentry.f.o("IllegalArgumentException when creating Omid Partner", 0, 0, true);
                        // A partner failure also clears the activation flag, so the next run
                        // repeats activation.
                        owner.omidActivated = false;
                    }
                }
                break;
            case 1:
                JsonMessage message = new JsonMessage();
                JsonUtils.putString(message, "url", AdConfig.launchUrl);
                JsonUtils.putString(message, "content_type", "application/json");
 
                LaunchMetadataSource metadataSource = owner.getLaunchMetadata();
 
                // Wait briefly for the metadata to become ready; on failure fall back to what is available now.
                JsonMessage adRequestDataMessage = null;
                // When metadata is already ready, this block is skipped and the fallback below
                // merges the current messages.
                if (!metadataSource.readiness.ready) {
                    try {
                        JsonMessage jsonMessage = metadataSource.getBaseMessage();
                        ReadinessLatch readiness = metadataSource.readiness;
                        if (!readiness.ready) {
                            // Blocks this thread for up to 2000 ms; the base message is read
                            // before the wait and the extra message after it.
                            readiness.await(2000L);
                        }
                        adRequestDataMessage = JsonUtils.merge(jsonMessage, metadataSource.getExtraMessage());
                        adRequestDataMessage.remove("launch_metadata");
                    } catch (Exception exception) {
                        adRequestDataMessage = null;
                    }
                }
                // Reached when metadata was already ready, or when the wait or the merge threw.
                if (adRequestDataMessage == null) {
                    adRequestDataMessage = JsonUtils.merge(metadataSource.getBaseMessage(), metadataSource.getExtraMessage());
                    adRequestDataMessage.remove("launch_metadata");
                }
 
                JsonUtils.putString(message, "content", adRequestDataMessage.toString());
                JsonUtils.putString(message, "url", AdConfig.launchUrl);
 
                // The request and response dictionary names are sent only when this flag is set.
                if (owner.dictionaryMappingEnabled) {
                    JsonMessage mapping = new JsonMessage();
                    JsonUtils.putString(mapping, "request", "la-req-01");
                    JsonUtils.putString(mapping, "response", "la-res-01");
                    JsonUtils.putObject(message, "dictionaries_mapping", mapping);
                }
 
                owner.webServices.submit(new RequestTask(new AdColonyRequest(0, message, "WebServices.post"), new JsDispatchTask(this, 17)));
 
                break;
            case 2:
                // Kind 1 runs on its own thread because it may block for up to 2000 ms.
                if (ServiceLocator.getController().getSettings().launchMetadataEnabled) {
                    (new Thread(new SdkTaskRunnable(owner, 1))).start();
                }
                break;
            default:
                owner.startupTask.run();
        }

    }
}
