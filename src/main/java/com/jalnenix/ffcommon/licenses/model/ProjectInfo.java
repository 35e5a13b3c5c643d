package com.jalnenix.ffcommon.licenses.model;

import java.util.List;

/**
 * A project of the licenses list with every license and dependency gathered under it.
 */
public abstract class ProjectInfo implements BaseProject {

    public static ProjectInfo create(Project project, List<License> licenses, List<Dependency> dependencies) {
        return new AutoValue_ProjectInfo(project.name(), project.url(), project.description(),
                licenses, dependencies);
    }

    public abstract List<License> licenses();

    public abstract List<Dependency> dependencies();
}
