/*
 * Renders rows of network details for one of three sections, chosen by variant. Variant 0 lists
 * SIM details, 1 lists Wi-Fi details plus optional VPN and DNS rows, and any other value shows a
 * two-row Wi-Fi and SIM data usage summary. Every section reads the shared NetworkSnapshot and the
 * screen state's period, which picks the day label or the period label for data rows. Byte counts
 * are formatted with Spacers.formatDataSize. When shouldExecute returns false, the group is
 * skipped.
 */
package unnamed;

import kotlin.Unit;

import org.jarsi.devicewatch.mineleng.zhcn.R;

public final class NetworkInfoContent implements ComposableFunction {
    /**
     * Selects the branch in invoke; the two-argument constructor sets 2, which is the summary.
     */
    public final int variant;
    public final NetworkScreenState screenState;
    public final NetworkSnapshot info;

    public NetworkInfoContent(NetworkScreenState screenState, NetworkSnapshot info) {
        // Fixed at 2, so instances built this way take the default branch.
        variant = 2;
        this.screenState = screenState;
        this.info = info;
    }

    @Override
    public final Object invoke(Object recomposeScope, Object composerArg, Object flagsArg) {
        int variant = this.variant;
        int wifiDataPeriodLabel = R.string.wifi_data_period;
        Unit result = Unit.INSTANCE;
        String dash = "\u2014";
        DataPeriod day = DataPeriod.DAY;
        NetworkSnapshot info = this.info;
        NetworkScreenState screenState = this.screenState;
        switch (variant) {
            case 0: {
                // SIM details
                RecomposeScope scope = (RecomposeScope) recomposeScope;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // getClass acts as a null check: a null scope throws NullPointerException here.
                scope.getClass();
                // The second argument is false only when bit 0x10 is set and bit 0x01 is clear.
                // Flags 16 gives false; flags 0, 1 or 17 give true.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    StringRows.row(R.string.sim_operator, info.simOperator, composer, 0);
                    StringRows.row(R.string.sim_country, info.simCountry, composer, 0);
                    StringRows.row(R.string.sim_network, info.simNetwork, composer, 0);
                    int signal = info.simSignal;
                    // -1 marks an unknown signal and shows a dash; -75 becomes "-75 dBm".
                    StringRows.row(R.string.sim_signal, signal == -1 ? "\u2014" : signal + " dBm", composer, 0);
                    StringRows.row(R.string.sim_status, info.simStatus, composer, 0);
                    int slots = info.simSlots;
                    // A slot count of 0 or below shows a dash; 2 shows "2".
                    StringRows.row(R.string.sim_slots, slots > 0 ? String.valueOf(slots) : dash, composer, 0);
                    DataPeriod period = screenState.period;
                    period.getClass();
                    // The DAY period uses the sim_data label; any other period uses
                    // sim_data_period.
                    StringRows.row(period == day ? R.string.sim_data : R.string.sim_data_period,
                            Spacers.formatDataSize(info.simData), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 1: {
                // Wi-Fi details
                RecomposeScope scope = (RecomposeScope) recomposeScope;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    StringRows.row(R.string.wifi_name, info.wifiName, composer, 0);
                    StringRows.row(R.string.wifi_band_label, info.wifiBand, composer, 0);
                    StringRows.row(R.string.wifi_standard, info.wifiStandard, composer, 0);
                    int signal = info.wifiSignal;
                    StringRows.row(R.string.wifi_signal, signal == -1 ? "\u2014" : signal + " dBm", composer, 0);
                    int linkSpeed = info.wifiLinkSpeed;
                    // Unknown link speed (-1) shows a dash; 433 becomes "433 Mbps".
                    StringRows.row(R.string.wifi_link_speed, linkSpeed != -1 ? linkSpeed + " Mbps" : dash, composer, 0);
                    StringRows.row(R.string.wifi_ip, info.wifiIp, composer, 0);
                    DataPeriod period = screenState.period;
                    period.getClass();
                    // Same period rule as the SIM row, using the wifi_data and wifi_data_period
                    // labels.
                    StringRows.row(period == day ? R.string.wifi_data : wifiDataPeriodLabel,
                            Spacers.formatDataSize(info.wifiData), composer, 0);
                    ConnectionDetails details = screenState.connectionDetails;
                    // Both branches open and close a replace group, but with different keys. This
                    // keeps the layout without VPN and DNS rows distinct from the layout that has
                    // them.
                    if (details == null) {
                        composer.startReplaceGroup(1409674343);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1409674344);
                        StringRows.row(R.string.wifi_vpn, details.vpn, composer, 0);
                        StringRows.multiLineRow(R.string.wifi_dns, details.dns, composer, 0);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            default: {
                // Data usage summary
                RecomposeScope scope = (RecomposeScope) recomposeScope;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    DataPeriod period = screenState.period;
                    period.getClass();
                    StringRows.row(period == day ? R.string.wifi_data : wifiDataPeriodLabel,
                            Spacers.formatDataSize(info.wifiData), composer, 0);
                    // Unlike the Wi-Fi row, the SIM label is resolved to a String first so it can
                    // be combined with the SIM name.
                    DataPeriod simPeriod = screenState.period;
                    simPeriod.getClass();
                    String simLabel = StringUtils.stringResource(
                            simPeriod == day ? R.string.sim_data : R.string.sim_data_period, composer);
                    String simName = info.simName;
                    // A name equal to the dash counts as no name, which leaves the plain label.
                    if (simName.equals("\u2014")) {
                        simName = null;
                    }
                    if (simName != null) {
                        composer.startReplaceGroup(119634313);
                        // label_with_sim receives the resolved period label and the SIM name as
                        // its two format arguments.
                        simLabel = StringUtils.formattedStringResource(R.string.label_with_sim,
                                new Object[]{simLabel, simName}, composer);
                        composer.end(false);
                    } else {
                        // An empty group with its own key mirrors the named branch's group.
                        composer.startReplaceGroup(119738907);
                        composer.end(false);
                    }
                    StringRows.labeledRow(simLabel, Spacers.formatDataSize(info.simData), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
        }
    }

    /**
     * Takes the section explicitly. Its argument order differs from the other constructor: info
     * comes first and screenState second.
     */
    public NetworkInfoContent(NetworkSnapshot info, NetworkScreenState screenState, int variant) {
        this.variant = variant;
        this.info = info;
        this.screenState = screenState;
    }
}
