/*
 * Implemented by whatever can turn a RegulationsFragmentV2Module into its component.
 */
package shared;

/** What gives the decompiled screens their components (the activity component). */
public interface ViewModelHost {
    RegulationsFragmentV2Component plus(RegulationsFragmentV2Module module);
}
