/*
 * Profile type that passes its twelve constructor values straight to ProfileBase. It adds an
 * attribute map that starts empty and exposes a shared companion as a static constant.
 */
package unnamed;

import java.util.LinkedHashMap;

public class UserProfile extends ProfileBase {

    public static final ProfileCompanion COMPANION = new ProfileCompanion();

    /**
     * LinkedHashMap keeps the attributes in insertion order.
     */
    public final LinkedHashMap attributes = new LinkedHashMap<>();

    public UserProfile(
        int id,
        String name,
        String avatarUrl,
        String bio,
        Boolean verified,
        Integer level,
        Boolean premium,
        Boolean active,
        String region,
        String language,
        String timezone,
        Boolean deleted
    ) {
        super(
            id,
            name,
            avatarUrl,
            bio,
            verified,
            level,
            premium,
            active,
            region,
            language,
            timezone,
            deleted
        );
    }
}
