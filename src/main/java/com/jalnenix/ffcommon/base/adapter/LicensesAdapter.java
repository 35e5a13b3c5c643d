/*
 * Reads a JSON array of dependencies from an app asset, groups the dependencies that have at least
 * one license by project, and shows one row per project in a RecyclerView. Grouping happens once,
 * in the constructor, through a TreeMap ordered by project name, so the row list is fixed and
 * sorted afterwards. Each row shows the project name with its first dependency's version, and the
 * first license name. Tapping either text passes the whole ProjectInfo to the matching listener.
 */
package com.jalnenix.ffcommon.base.adapter;

import android.content.res.AssetManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.ffcommon.R;
import com.jalnenix.ffcommon.licenses.model.Dependency;
import com.jalnenix.ffcommon.licenses.model.License;
import com.jalnenix.ffcommon.licenses.model.Project;
import com.jalnenix.ffcommon.licenses.model.ProjectInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;

public final class LicensesAdapter extends RecyclerView.Adapter<LicensesAdapter.ViewHolder> {

    /**
     * Built once in the constructor. Each entry holds at least one dependency and one license,
     * which onBindViewHolder relies on when it reads index 0.
     */
    private final List<ProjectInfo> projects;
    private final OnItemClickListener<ProjectInfo> projectClickListener;
    private final OnItemClickListener<ProjectInfo> licenseClickListener;

    public LicensesAdapter(AssetManager assets,
                           String path,
                           OnItemClickListener<ProjectInfo> projectClickListener,
                           OnItemClickListener<ProjectInfo> licenseClickListener) {
        this.projectClickListener = projectClickListener;
        this.licenseClickListener = licenseClickListener;

        List<Dependency> dependencies = loadDependencies(assets, path);
        // Transform dependencies list to list of projects sorted in alphabet
        // order. This list is unique and each project has unique license list.
        // This project list used as data source in the list.
        Map<Project, ProjectInfo> projectMap = new TreeMap<>(
                (left, right) -> {
                    String leftName = left.name();
                    String rightName = right.name();

                    // Null names sort before all named projects, and two null names compare equal.
                    // For example, names null, "b" and "a" come out as null, "a", "b". The TreeMap
                    // treats a comparison result of 0 as the same key, so Project values with
                    // equal names share one ProjectInfo.
                    if (leftName == null) {
                        return rightName == null ? 0 : -1;
                    } else if (rightName == null) {
                        return 1;
                    }

                    return leftName.compareTo(rightName);
                });

        for (Dependency dependency : dependencies) {
            // Dependencies without licenses are skipped, so no ProjectInfo is ever created with an
            // empty license list.
            if (dependency.licenses().isEmpty()) {
                continue;
            }
            // The lookup goes through the comparator, so this dependency merges into any earlier
            // project with the same name.
            ProjectInfo projectInfo = projectMap.get(dependency.project());
            if (projectInfo == null) {
                projectInfo = ProjectInfo.create(dependency.project(), new ArrayList<>(), new ArrayList<>());
                projectMap.put(dependency.project(), projectInfo);
            }
            List<License> licenses = projectInfo.licenses();
            for (License license : dependency.licenses()) {
                // Each license is kept once per project, using License's equals. Two dependencies
                // listing the same license add it only once, while both dependencies are still
                // recorded.
                if (!licenses.contains(license)) {
                    licenses.add(license);
                }
            }
            projectInfo.dependencies().add(dependency);
        }
        // values() iterates in comparator order, which gives the alphabetical row order.
        projects = new ArrayList<>(projectMap.values());
    }

    private static List<Dependency> loadDependencies(AssetManager assets, String path) {
        try {
            InputStream inputStream = assets.open(path);
            Scanner scanner = new Scanner(inputStream);
            // The "\A" delimiter matches only at the start of input, so next() returns the whole
            // stream as one token. An empty asset yields "", which the JSONArray constructor
            // rejects with a JSONException.
            scanner.useDelimiter("\\A");
            JSONArray licenses = new JSONArray(scanner.hasNext() ? scanner.next() : "");
            scanner.close();
            List<Dependency> dependencies = new ArrayList<>(licenses.length());
            for (int i = 0; i < licenses.length(); i++) {
                dependencies.add(Dependency.create(licenses.getJSONObject(i)));
            }
            return dependencies;
        } catch (IOException | JSONException e) {
            // Any read or parse failure is rethrown unchecked, so construction fails instead of
            // showing a partial list.
            throw new IllegalStateException("Can not load licenses", e);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_licenses_project, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProjectInfo project = projects.get(position);
        // The project name and the first dependency's version are joined with a single space.
        String title = project.name() + ' ' + project.dependencies().get(0).version();
        holder.projectNameTextView.setText(title);
        holder.licenseNameTextView.setText(project.licenses().get(0).name());
        // Listeners are set again on every bind, so a reused holder reports the project it
        // currently shows.
        holder.projectNameTextView.setOnClickListener(v -> projectClickListener.onItemClick(project));
        holder.licenseNameTextView.setOnClickListener(v -> licenseClickListener.onItemClick(project));
    }

    @Override
    public int getItemCount() {
        return projects.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView projectNameTextView;
        private final TextView licenseNameTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            // These ids come from the item_licenses_project layout inflated in onCreateViewHolder.
            this.projectNameTextView = (TextView) itemView.findViewById(R.id.item_licenses_project_name);
            this.licenseNameTextView = (TextView) itemView.findViewById(R.id.item_licenses_project_license_name);
        }
    }
}
