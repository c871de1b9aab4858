/*
 * Empty abstract subtype of BaseDatabindingViewModel that declares no members of its own.
 */
package pl.gov.mf.etoll.front.configtrailercategory;

import pl.gov.mf.etoll.base.BaseDatabindingViewModel;

public abstract class BaseConfigTrailerViewModel extends BaseDatabindingViewModel {
}
