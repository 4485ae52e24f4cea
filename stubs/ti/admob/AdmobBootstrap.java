// Stand-in for the AdMob module's bootstrap, which the app binds to the runtime by name; no ad
// service is rebuilt.
package ti.admob;

public final class AdmobBootstrap
{
}
