/*
 * Pairs a tool frame with a tool description panel in one row, the frame fixed at 300 by 300 and
 * the panel taking the remaining space. When the frame reports a change, the panel is refreshed
 * from the frame's current base tools and then the outer listener, if set, is told. The tool
 * accessors all read from or write to the frame, so the frame holds the single copy of the
 * selected item.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.ui.frame.ToolsFrame;
import mobi.sr.logic.items.base.BaseTools;
import mobi.sr.logic.items.wrappers.Tools;

/**
 * Описание с рамкой
 *
 */
public class ToolsFrameDescription extends Table {
    /**
     * Optional outer listener; null means changes are applied only to the description panel.
     */
    private ToolsFrameDescriptionListener listener;
    private Table tableFrame;
    private ToolsDescriptionWidget toolsDescriptionWidget;
    private ToolsFrame frame;

    /**
     * Конструктор класса ToolsFrameDescription
     */
    public ToolsFrameDescription(final boolean widgetFirst) {
        tableFrame = new Table();
        toolsDescriptionWidget = ToolsDescriptionWidget.newInstance();

        // widgetFirst puts the description on the left with padding on its right; otherwise the
        // frame comes first and the padding goes on the description's left.
        if (widgetFirst) {
            add(toolsDescriptionWidget).padRight(24f).grow();
            add(tableFrame);
        } else {
            add(tableFrame);
            add(toolsDescriptionWidget).padLeft(24f).grow();
        }

        frame = ToolsFrame.newInstance();
        frame.setVisibleStroke(true);
        // The frame is built after the cells are added and is placed into tableFrame, which
        // already sits in its row cell.
        tableFrame.add(frame).size(300f).row();

        addListeners();
    }

    private void addListeners() {
        // The panel is updated before notifying the outer listener, so a listener that reads the
        // description sees the new item.
        frame.setListener(new ToolsFrame.ToolsFrameListener() {
            @Override
            public void changed(final ToolsFrame btnFrame) {
                updateWidget();
                if (listener != null) {
                    listener.changed(ToolsFrameDescription.this);
                }
            }
        });
    }

    public static ToolsFrameDescription newInstance() {
        return newInstance(false);
    }

    public static ToolsFrameDescription newInstance(final boolean widgetFirst) {
        ToolsFrameDescription description = new ToolsFrameDescription(widgetFirst);
        // Width is fixed at 780, and height comes from the preferred height of the laid-out
        // contents.
        description.setWidth(780f);
        description.setHeight(description.getPrefHeight());
        return description;
    }

    public void updateWidget() {
        // A null from the frame clears the description panel.
        BaseTools tools = frame.getBaseTools();
        toolsDescriptionWidget.setBaseTools(tools);
        toolsDescriptionWidget.updateWidget();
    }

    public BaseTools getBaseTools() {
        return frame.getBaseTools();
    }

    public Tools getTools() {
        return frame.getTools();
    }

    public ToolsWidget getToolsWidget() {
        return frame.getToolsWidget();
    }

    public void setToolsWidget(ToolsWidget toolsWidget) {
        frame.setToolsWidget(toolsWidget);
    }

    public ToolsFrame getFrame() {
        return frame;
    }

    public void setListener(final ToolsFrameDescriptionListener listener) {
        this.listener = listener;
    }

    /**
     * Слушатель изменений ToolsFrameDescription
     *
     */
    public static interface ToolsFrameDescriptionListener {
        /**
         * Called after a frame change, once the description has been refreshed.
         */
        public void changed(final ToolsFrameDescription frameDescription);
    }
}
