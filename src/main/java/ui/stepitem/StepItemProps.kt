package ui.stepitem

import radd.atoms.IconSource

/**
 * Define the public properties for the step component.
 * These properties enable customization and easy management of the step's appearance, and behavior.
 */
data class StepItemProps(
    /**
     * The number of the step item.
     * Example: "1", "2", "3".
     */
    val stepNumber: String? = null,

    /**
     * Defines the icon that appears on the step when is active
     */
    val activeStepIcon: IconSource? = null,

    /**
     * Specifies whether the current step is active (`true`) or inactive (`false`).
     * When `active`, the step item icon is displayed.
     * Default: `false`
     */
    val isStepActive: Boolean = false,

    /**
     * The text displayed for the step description (Helper text).
     * This text provides additional context or instructions for the user related to the step.
     */
    val stepDescription: String? = null,

    /**
     * The accessibility properties applied to the step's accessibility identifiers.
     * Includes localized content descriptions of the step icon, step text number, step description, and step state description.
     */
    val stepAccessibilityProps: StepItemAccessibilityProps? = null,
)
