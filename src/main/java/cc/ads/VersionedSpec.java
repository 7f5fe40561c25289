/*
 * Holds exactly one of four payloads, chosen by which public constructor is used: an IntTag, a
 * NamedEntry, an IntLevel array or a Credentials array. The other three stay null and version is
 * always 0. The nested types are immutable holders of what they are given.
 */
package cc.ads;

import java.util.List;

/**
 * The child of one group of the WiFi result list: a threat level, a list of devices, speed levels or the network's
 * identity, depending on the group.
 */
public final class VersionedSpec {

    private final long version;
    private final IntTag threat;
    private final NamedEntry entry;
    private final IntLevel[] levels;
    private final Credentials[] identities;

    /**
     * All public constructors end here; arrays and lists are stored as given, not copied, so later
     * changes by the caller show through.
     */
    private VersionedSpec(IntTag threat, NamedEntry entry, IntLevel[] levels, Credentials[] identities) {
        this.version = 0L;
        this.threat = threat;
        this.entry = entry;
        this.levels = levels;
        this.identities = identities;
    }

    /**
     * The four overloads differ only in parameter type, so a bare null argument is ambiguous and
     * does not compile; the caller must cast it to pick the payload.
     */
    public VersionedSpec(IntTag threat) {
        this(threat, null, null, null);
    }

    public VersionedSpec(NamedEntry entry) {
        this(null, entry, null, null);
    }

    public VersionedSpec(IntLevel[] levels) {
        this(null, null, levels, null);
    }

    public VersionedSpec(Credentials[] identities) {
        this(null, null, null, identities);
    }

    public long getVersion() {
        return version;
    }

    /**
     * Null unless the IntTag constructor was used, as getEntry is null unless the NamedEntry one
     * was.
     */
    public IntTag getThreat() {
        return threat;
    }

    public NamedEntry getEntry() {
        return entry;
    }

    /**
     * Only element 0 is returned, e.g. an array of two Credentials gives the first; a null or
     * empty array gives null.
     */
    public Credentials getIdentity() {
        return identities == null || identities.length == 0 ? null : identities[0];
    }

    /** A level from 1 to 4. */
    public static final class IntTag {
        /**
         * Stored without a range check, so values outside 1 to 4 pass through unchanged.
         */
        private final int level;

        public IntTag(int level) {
            this.level = level;
        }

        public int getLevel() {
            return level;
        }
    }

    /** A named host and the devices found beside it. */
    public static final class NamedEntry {
        private final String name;
        private final String host;
        /**
         * Returned as the same list reference that was passed in, which may be null.
         */
        private final List<DetailRow> rules;

        public NamedEntry(String name, String host, List<DetailRow> rules) {
            this.name = name;
            this.host = host;
            this.rules = rules;
        }

        public String getName() {
            return name;
        }

        public String getHost() {
            return host;
        }

        public List<DetailRow> getRules() {
            return rules;
        }
    }

    /** One speed level. */
    public static final class IntLevel {
        private final int level;

        public IntLevel(int level) {
            this.level = level;
        }
    }

    /** Identity of the network: name, security class, delay, encryption, BSSID and gateway. */
    public static final class Credentials {
        /**
         * The six strings are kept in constructor order with no checks; any of them may be null.
         */
        private final String key;
        private final String secret;
        private final String token;
        private final String endpoint;
        private final String region;
        private final String account;

        public Credentials(String key, String secret, String token, String endpoint, String region, String account) {
            this.key = key;
            this.secret = secret;
            this.token = token;
            this.endpoint = endpoint;
            this.region = region;
            this.account = account;
        }

        public String getKey() {
            return key;
        }

        public String getSecret() {
            return secret;
        }

        public String getToken() {
            return token;
        }

        public String getEndpoint() {
            return endpoint;
        }

        public String getRegion() {
            return region;
        }

        public String getAccount() {
            return account;
        }
    }
}
