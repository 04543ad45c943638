/*
 * Builds the CSS for an HTML viewer's controls: round buttons, and a zoom control made of a number
 * input, a button and a dropdown list shown above them. Colours and a font family are held in
 * static constants that several rules reuse, so editing one constant restyles every rule that
 * refers to it. createDefaultStyle assembles all the rules in one expression, each a CSSDefinition
 * made of a selector plus CSSStyle, CSSBorder or CSSMargin entries, and wraps them in a
 * DocumentStyle. ViewerStyle itself is a CSSBlock whose add and remove methods return the same
 * instance so calls can be chained.
 */
package net.mimefen.server.worker.toolbox.converter.html.converter.options.segments.styles;

import java.awt.Color;
import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.material.draw.color.AWTColor;
import net.mimefen.server.worker.toolbox.converter.html.converter.options.HtmlOptions;
import net.mimefen.server.worker.toolbox.converter.html.converter.options.segments.styles.resource.BorderStyle;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.CSSBlock;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.CSSBorder;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.CSSColorRGBA;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.CSSDefinition;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.CSSMargin;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.CSSStyle;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.CSSSyntax;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.CSSTranslateY;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.enums.CSSConstantValue;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.enums.StyleInstruction;
import net.mimefen.server.worker.toolbox.converter.toolkit.constants.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * A CSSBlock that keeps its definitions in the superclass and narrows the return type of the
 * fluent add and remove methods to ViewerStyle. Its static factory returns a DocumentStyle rather
 * than a ViewerStyle, so the colour and font constants below serve that factory and not any
 * ViewerStyle instance.
 */
public class ViewerStyle extends CSSBlock {

    /**
     * Border colour shared by three rules: .viewerButton, #menuZoomInput and #menuZoomButton. Each
     * draws a 1px solid border in it, so the input and the zoom button keep matching edges where
     * they meet.
     */
    @NotNull
    private final static AWTColor INTERACTIVE_ITEM_BORDER =
            new AWTColor(100, 100, 100); // #646464;
    /**
     * Hover background for every clickable item: .viewerButton:hover, #menuZoomButton:hover and
     * .menuZoomListItem:hover all switch to this colour. Changing it changes the hover feedback of
     * buttons and dropdown entries together.
     */
    @NotNull
    private final static AWTColor INTERACTIVE_ITEM_HOVERED =
            new AWTColor(255, 243, 200); // #fff3c8
    /**
     * Resting background of .viewerButton and #menuZoomButton; their :hover rules replace it with
     * INTERACTIVE_ITEM_HOVERED. The dropdown panel builds its own white colour from Color.white
     * instead of using this constant, so changing this field leaves the dropdown background
     * unchanged.
     */
    @NotNull
    private final static AWTColor INTERACTIVE_ITEM_BACKGROUND =
            new AWTColor(Color.WHITE); // #ffffff
    /**
     * Border colour used only by #menuZoomDropdown, which draws a 1px solid border in it around
     * the rounded panel.
     */
    @NotNull
    private final static AWTColor MENU_DROPDOWN_BORDER =
            new AWTColor(221, 221, 221); // #dddddd
    /**
     * Background of #menuZoomInput only. It happens to equal INTERACTIVE_ITEM_BACKGROUND, but the
     * two are separate fields, so the input and the buttons can be recoloured independently.
     */
    @NotNull
    private final static AWTColor MENU_ITEM_BACKGROUND =
            new AWTColor(Color.WHITE); // #ffffff
    /**
     * Border colour that #menuZoomInput takes while focused. The focus glow in the same rule is
     * built from a separate AWTColor with the same red, green and blue values plus a fourth
     * component, so changing this field alone changes the border but not the glow.
     */
    @NotNull
    private final static AWTColor MENU_ITEM_FOCUS =
            new AWTColor(251, 194, 0); // #fbc200;
    /**
     * Font family list given as one raw string, so browsers fall back to a generic sans-serif font
     * when Helvetica is missing. #menuZoomInput, #menuZoomButton and #menuZoomDropdown all use it
     * together with a 14px size, so the typed zoom value, the button text and the list entries
     * render alike.
     */
    @NotNull
    private final static String VIEWER_FONT = "Helvetica, sans-serif";

    /**
     * Create new CSS Style block with given definitions
     *
     * @param cssDefinitions CSS definitions for style block
     */
    ViewerStyle(@NotNull CSSDefinition... cssDefinitions) {
        // Passes the definitions straight to CSSBlock, which owns them. The constructor is
        // package-private, so only code in this styles package can create a ViewerStyle directly.
        super(cssDefinitions);
    }

    /**
     * Adds new CSS definitions to the ViewerStyle block
     *
     * @param definitions new CSS definitions
     * @return this instance for fluent interface
     */
    @Override
    @NotNull
    public ViewerStyle addDefinitions(CSSDefinition... definitions) {
        // Delegates the storage of the new definitions to CSSBlock; this override adds no
        // filtering or ordering of its own.
        super.addDefinitions(definitions);
        // Returning this with the narrower ViewerStyle type keeps a chain such as
        // style.addDefinitions(a).removeDefinitions(b) typed as ViewerStyle, so later calls in the
        // chain need no cast.
        return this;
    }

    /**
     * Removes all given CSS definitions from the ViewerStyle block
     *
     * @param definitions CSS definitions to remove
     * @return this instance for fluent interface
     */
    @Override
    @NotNull
    public ViewerStyle removeDefinitions(CSSDefinition... definitions) {
        // Delegates removal to CSSBlock. How definitions are matched, and what happens when one is
        // not present, is decided there.
        super.removeDefinitions(definitions);
        // Returns this for the same reason as addDefinitions: chained calls keep the ViewerStyle
        // type.
        return this;
    }

    /**
     * Creates the default viewer style
     *
     * @param options used options
     * @return the style
     */
    @NotNull
    public static DocumentStyle createDefaultStyle(@NotNull HtmlOptions options) throws IOException {
        // Base rules come before their :hover and :focus rules, and a pseudo-class adds
        // specificity, so hover and focus values override background, opacity, border-color and
        // box-shadow. The selectors are fixed strings, so the viewer's markup must use exactly
        // these ids and classes. The first two rules remove number-input spin arrows in WebKit and
        // Gecko browsers. The input's left corners and the button's right corners are rounded, and
        // the button's -1px left margin overlaps the two 1px borders so the pair reads as one
        // pill. #menuZoomControl's font-size of 0 removes whitespace gaps between the two, and its
        // relative position anchors the dropdown, which translateY(-100%) moves above the control.
        return new DocumentStyle(
                new CSSDefinition(
                        "input[type=\"number\"]::-webkit-outer-spin-button, input[type=\"number\"]::-webkit-inner-spin-button",
                        new CSSStyle(
                                StyleInstruction.WEBKIT_APPEARANCE,
                                CSSConstantValue.NONE
                        )
                ),
                new CSSDefinition(
                        "input[type=\"number\"]",
                        new CSSStyle(
                                StyleInstruction.MOZ_APPEARANCE,
                                CSSConstantValue.TEXT_FIELD
                        )
                ),
                /* viewerControl */
                new CSSDefinition(
                        ".viewerControl",
                        new CSSStyle(
                                StyleInstruction.USER_SELECT,
                                CSSConstantValue.NONE
                        ),
                        new CSSStyle(
                                StyleInstruction.DISPLAY,
                                CSSConstantValue.FLEX
                        )
                ),
                /* buttons */
                new CSSDefinition(
                        ".viewerButton",
                        new CSSStyle(
                                StyleInstruction.BORDER_RADIUS,
                                Unit.PERCENT.concat(100)
                        ),
                        new CSSStyle(
                                StyleInstruction.BACKGROUND,
                                new CSSColorRGBA(INTERACTIVE_ITEM_BACKGROUND)
                        ),
                        new CSSStyle(
                                StyleInstruction.TRANSITION,
                                CSSConstantValue.ALL,
                                Unit.SECONDS.concat(0.3),
                                CSSConstantValue.EASE_OUT
                        ),
                        new CSSBorder(
                                1,
                                BorderStyle.SOLID,
                                INTERACTIVE_ITEM_BORDER
                        ),
                        new CSSMargin(0, 5),
                        new CSSStyle(
                                StyleInstruction.DISPLAY,
                                CSSConstantValue.INLINE_FLEX
                        ),
                        new CSSStyle(
                                StyleInstruction.ALIGN_ITEMS,
                                CSSConstantValue.CENTER
                        ),
                        new CSSStyle(
                                StyleInstruction.JUSTIFY_CONTENT,
                                CSSConstantValue.CENTER
                        ),
                        new CSSStyle(
                                StyleInstruction.CURSOR,
                                CSSConstantValue.POINTER
                        ),
                        new CSSStyle(
                                StyleInstruction.OPACITY,
                                0.7
                        )
                ),
                new CSSDefinition(
                        ".viewerButton:hover",
                        new CSSStyle(
                                StyleInstruction.BACKGROUND,
                                new CSSColorRGBA(INTERACTIVE_ITEM_HOVERED)
                        ),
                        new CSSStyle(
                                StyleInstruction.OPACITY,
                                1
                        )
                ),
                new CSSDefinition(
                        ".viewerButtonIcon",
                        new CSSStyle(
                                StyleInstruction.POSITION,
                                CSSConstantValue.RELATIVE
                        )
                ),
                /* menu container */
                new CSSDefinition(
                        "#menuContainer",
                        new CSSStyle(
                                StyleInstruction.POSITION,
                                CSSConstantValue.RELATIVE
                        ),
                        new CSSStyle(
                                StyleInstruction.DISPLAY,
                                CSSConstantValue.FLEX
                        ),
                        new CSSStyle(
                                StyleInstruction.FLEX_DIRECTION,
                                CSSConstantValue.ROW
                        ),
                        new CSSStyle(
                                StyleInstruction.ALIGN_ITEMS,
                                CSSConstantValue.CENTER
                        )
                ),
                /* zoom menu */
                new CSSDefinition(
                        "#menuZoomControl",
                        new CSSStyle(
                                StyleInstruction.FONT_SIZE,
                                0
                        ),
                        new CSSMargin(0, 5),
                        new CSSStyle(
                                StyleInstruction.POSITION,
                                CSSConstantValue.RELATIVE
                        )
                ),
                new CSSDefinition(
                        "#menuZoomInput",
                        new CSSStyle(
                                StyleInstruction.BACKGROUND,
                                new CSSColorRGBA(MENU_ITEM_BACKGROUND)
                        ),
                        new CSSStyle(
                                StyleInstruction.HEIGHT,
                                Unit.PX.concat(50)
                        ),
                        new CSSStyle(
                                StyleInstruction.WIDTH,
                                Unit.EM.concat(4)
                        ),
                        new CSSStyle(
                                StyleInstruction.PADDING,
                                Unit.PX.concat(6)
                        ),
                        new CSSStyle(
                                StyleInstruction.PADDING_LEFT,
                                Unit.PX.concat(12)
                        ),
                        new CSSBorder(
                                1,
                                BorderStyle.SOLID,
                                INTERACTIVE_ITEM_BORDER
                        ),
                        new CSSStyle(
                                StyleInstruction.BORDER_RADIUS,
                                Unit.PERCENT.concat(100),
                                Unit.PERCENT.concat(0),
                                Unit.PERCENT.concat(0),
                                Unit.PERCENT.concat(100)
                        ),
                        new CSSStyle(
                                StyleInstruction.BOX_SHADOW,
                                CSSConstantValue.INSET,
                                Unit.PX.concat(0),
                                Unit.PX.concat(1),
                                Unit.PX.concat(1),
                                new CSSColorRGBA(new AWTColor(0, 0, 0, 191)).toString()
                        ),
                        new CSSStyle(
                                StyleInstruction.TRANSITION,
                                CSSConstantValue.BORDER_COLOR,
                                Unit.SECONDS.concat(0.15),
                                CSSConstantValue.EASE_IN_OUT +
                                        "," + StyleInstruction.BOX_SHADOW,
                                Unit.SECONDS.concat(0.15),
                                CSSConstantValue.EASE_IN_OUT
                        ),
                        new CSSStyle(
                                StyleInstruction.BOX_SIZING,
                                CSSConstantValue.BORDER_BOX
                        ),
                        new CSSStyle(
                                StyleInstruction.OUTLINE,
                                Unit.PX.concat(0)
                        ),
                        new CSSStyle(
                                StyleInstruction.FONT_FAMILY,
                                VIEWER_FONT
                        ),
                        new CSSStyle(
                                StyleInstruction.FONT_SIZE,
                                Unit.PX.concat(14)
                        )
                ),
                new CSSDefinition(
                        "#menuZoomInput:focus",
                        new CSSStyle(
                                StyleInstruction.BORDER_COLOR,
                                new CSSColorRGBA(MENU_ITEM_FOCUS).toString()),
                        new CSSStyle(
                                StyleInstruction.BOX_SHADOW,
                                CSSConstantValue.INSET,
                                Unit.PX.concat(0),
                                Unit.PX.concat(1),
                                Unit.PX.concat(1),
                                new CSSColorRGBA(new AWTColor(0, 0, 0, 191))
                                        + ",",
                                Unit.PX.concat(0),
                                Unit.PX.concat(0),
                                Unit.PX.concat(8),
                                new CSSColorRGBA(new AWTColor(251, 194, 0, 153))
                                        .toString()
                        )
                ),
                new CSSDefinition(
                        "#menuZoomButton",
                        new CSSStyle(
                                StyleInstruction.BACKGROUND,
                                new CSSColorRGBA(INTERACTIVE_ITEM_BACKGROUND)
                        ),
                        new CSSStyle(
                                StyleInstruction.TRANSITION,
                                CSSConstantValue.ALL,
                                Unit.SECONDS.concat(0.3),
                                CSSConstantValue.EASE_OUT
                        ),
                        new CSSBorder(
                                1,
                                BorderStyle.SOLID,
                                INTERACTIVE_ITEM_BORDER
                        ),
                        new CSSStyle(
                                StyleInstruction.HEIGHT,
                                Unit.PX.concat(50)
                        ),
                        new CSSStyle(
                                StyleInstruction.WIDTH,
                                Unit.EM.concat(4)
                        ),
                        new CSSStyle(
                                StyleInstruction.PADDING,
                                Unit.PX.concat(6)
                        ),
                        new CSSStyle(
                                StyleInstruction.PADDING_RIGHT,
                                Unit.PX.concat(12)
                        ),
                        new CSSStyle(
                                StyleInstruction.BORDER_RADIUS,
                                Unit.PERCENT.concat(0),
                                Unit.PERCENT.concat(100),
                                Unit.PERCENT.concat(100),
                                Unit.PERCENT.concat(0)
                        ),
                        new CSSStyle(
                                StyleInstruction.BOX_SIZING,
                                CSSConstantValue.BORDER_BOX
                        ),
                        new CSSStyle(
                                StyleInstruction.OUTLINE,
                                Unit.PX.concat(0)
                        ),
                        new CSSStyle(
                                StyleInstruction.DISPLAY,
                                CSSConstantValue.INLINE_FLEX
                        ),
                        new CSSStyle(
                                StyleInstruction.JUSTIFY_CONTENT,
                                CSSConstantValue.CENTER
                        ),
                        new CSSStyle(
                                StyleInstruction.ALIGN_ITEMS,
                                CSSConstantValue.CENTER
                        ),
                        new CSSStyle(
                                StyleInstruction.FONT_FAMILY,
                                VIEWER_FONT
                        ),
                        new CSSStyle(
                                StyleInstruction.FONT_SIZE,
                                Unit.PX.concat(14)
                        ),
                        new CSSStyle(
                                StyleInstruction.CURSOR,
                                CSSConstantValue.POINTER
                        ),
                        new CSSStyle(
                                StyleInstruction.OPACITY,
                                0.7
                        ),
                        new CSSStyle(
                                StyleInstruction.MARGIN_LEFT,
                                Unit.PX.concat(-1)
                        )
                ),
                new CSSDefinition(
                        "#menuZoomButton:hover",
                        new CSSStyle(
                                StyleInstruction.BACKGROUND,
                                new CSSColorRGBA(INTERACTIVE_ITEM_HOVERED)
                        ),
                        new CSSStyle(
                                StyleInstruction.OPACITY,
                                1
                        )
                ),
                new CSSDefinition(
                        "#menuZoomDropdown",
                        new CSSStyle(
                                StyleInstruction.POSITION,
                                CSSConstantValue.ABSOLUTE
                        ),
                        new CSSStyle(
                                StyleInstruction.TOP,
                                Unit.PX.concat(-3)
                        ),
                        new CSSStyle(
                                StyleInstruction.RIGHT,
                                Unit.PX.concat(0)
                        ),
                        new CSSStyle(
                                StyleInstruction.MIN_WIDTH,
                                Unit.PX.concat(120)
                        ),
                        new CSSStyle(
                                StyleInstruction.MAX_HEIGHT,
                                Unit.PX.concat(250)
                        ),
                        new CSSStyle(
                                StyleInstruction.PADDING,
                                Unit.PX.concat(5),
                                Unit.PX.concat(0)
                        ),
                        new CSSStyle(
                                StyleInstruction.FONT_FAMILY,
                                VIEWER_FONT
                        ),
                        new CSSStyle(
                                StyleInstruction.FONT_SIZE,
                                Unit.PX.concat(14)
                        ),
                        new CSSStyle(
                                StyleInstruction.BACKGROUND,
                                new CSSColorRGBA(new AWTColor(Color.white))
                        ),
                        new CSSBorder(
                                1,
                                BorderStyle.SOLID,
                                MENU_DROPDOWN_BORDER
                        ),
                        new CSSStyle(
                                StyleInstruction.BORDER_RADIUS,
                                Unit.PX.concat(15)
                        ),
                        new CSSStyle(
                                StyleInstruction.BOX_SHADOW,
                                Unit.PX.concat(0),
                                Unit.PX.concat(0),
                                Unit.PX.concat(8),
                                new CSSColorRGBA(new AWTColor(0, 0, 0, 64))
                                        .toString()
                        ),
                        new CSSStyle(
                                StyleInstruction.FLEX_DIRECTION,
                                CSSConstantValue.COLUMN
                        ),
                        new CSSStyle(
                                StyleInstruction.DISPLAY,
                                CSSConstantValue.FLEX
                        ),
                        new CSSStyle(
                                StyleInstruction.OVERFLOW,
                                CSSConstantValue.AUTO
                        ),
                        new CSSStyle(
                                StyleInstruction.TRANSFORM,
                                new CSSTranslateY(-100, Unit.PERCENT)
                        )
                ),
                new CSSDefinition(
                        "#menuZoomList",
                        new CSSStyle(
                                StyleInstruction.MARGIN,
                                Unit.PX.concat(0)
                        ),
                        new CSSStyle(
                                StyleInstruction.PADDING,
                                Unit.PX.concat(0)
                        ),
                        new CSSStyle(
                                StyleInstruction.LIST_STYLE,
                                CSSConstantValue.NONE
                        )
                ),
                new CSSDefinition(
                        ".menuZoomListItem",
                        new CSSStyle(
                                StyleInstruction.CURSOR,
                                CSSConstantValue.POINTER
                        ),
                        new CSSStyle(
                                StyleInstruction.PADDING,
                                Unit.PX.concat(3),
                                Unit.PX.concat(20)
                        )
                ),
                new CSSDefinition(
                        ".menuZoomListItem:hover",
                        new CSSStyle(
                                StyleInstruction.BACKGROUND,
                                new CSSColorRGBA(INTERACTIVE_ITEM_HOVERED)
                        )
                )
        );
    }
}
