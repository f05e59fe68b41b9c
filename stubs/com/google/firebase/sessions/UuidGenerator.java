// Stand-in for Firebase Sessions 2.1+ (only 2.0.7 is served): com.google.firebase.sessions.UuidGenerator.
package com.google.firebase.sessions;

import java.util.UUID;

public interface UuidGenerator {
    UUID next();
}
