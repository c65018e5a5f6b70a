#!/usr/bin/env python3
"""Puts the Android libraries that Maven copied on the class path and builds the resources.

usage: android-libs.py AAR_DIR TARGET_DIR

AAR_DIR/main holds the app's libraries (jars and AARs), AAR_DIR/test those of the tests. Their
classes are unpacked into TARGET_DIR/classes and TARGET_DIR/test-classes. Debian's aapt then turns
src/main/res and the libraries' res into the libraries' R classes (TARGET_DIR/generated-sources/r)
and the resource apk that Robolectric reads (TARGET_DIR/resources.ap_). The app's own R.java is
committed: public.xml pins its ids, and aapt writes no R for the app's package.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK_RES = '/usr/share/android-framework-res/framework-res.apk'


def unpack_classes(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for name in z.namelist():
            if name.endswith('.class') and not name.startswith('META-INF/') \
                    and not name.endswith('module-info.class'):
                z.extract(name, dest)


def unpack_libraries(libs, classes, work):
    """Unpacks each library's classes; returns each AAR's manifest package and res folder ('-' for none)."""
    found = []
    for lib in sorted(glob.glob(os.path.join(libs, '*'))):
        if lib.endswith('.jar'):
            unpack_classes(lib, classes)
            continue
        name = os.path.basename(lib)[:-len('.aar')]
        out = os.path.join(work, name)
        with zipfile.ZipFile(lib) as z:
            z.extractall(out)
        for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
            if os.path.exists(jar):
                unpack_classes(jar, classes)
        with open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8') as f:
            package = re.search(r'package="([^"]+)"', f.read()).group(1)
        res = os.path.join(out, 'res')
        found.append((package, res if os.path.isdir(res) else '-'))
    return found


def fix_for_aapt(res_dirs):
    """Rewrites what the Android 10 aapt cannot read in newer library resources."""
    macros = {}
    for res in res_dirs:
        for path in glob.glob(os.path.join(res, 'values*', '*.xml')):
            with open(path, encoding='utf-8') as f:
                for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', f.read()):
                    macros[name] = value
    for res in res_dirs:
        for folder in os.listdir(res):
            version = re.search(r'-v(\d+)', folder)
            if version and int(version.group(1)) >= 31:
                shutil.rmtree(os.path.join(res, folder))
                continue
            for path in glob.glob(os.path.join(res, folder, '*.xml')):
                with open(path, encoding='utf-8') as f:
                    text = f.read()
                fixed = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
                if folder.startswith('values'):
                    fixed = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', fixed)
                    fixed = re.sub(r'<id name=', '<item type="id" name=', fixed)
                    fixed = re.sub(r'<attr format="[^"]*" (name="android:\w+")', r'<attr \1', fixed)
                    fixed = re.sub(r'(<attr name="android:\w+") format="[^"]*"', r'\1', fixed)
                    fixed = fixed.replace('<attr name="android:lStar"', '<attr format="float" name="android_lStar"')
                    fixed = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                                   r'<item type="dimen" name="\1" format="fraction">\2</item>', fixed)
                else:
                    fixed = fixed.replace('"@id/', '"@+id/')
                if fixed != text:
                    with open(path, 'w', encoding='utf-8') as f:
                        f.write(fixed)


def main():
    aar_dir, target = sys.argv[1:3]
    stamp = os.path.join(aar_dir, 'unpacked.stamp')
    work = os.path.join(aar_dir, 'unpacked')
    libs = glob.glob(os.path.join(aar_dir, 'main', '*')) + glob.glob(os.path.join(aar_dir, 'test', '*'))
    if not os.path.exists(stamp) or any(os.path.getmtime(lib) > os.path.getmtime(stamp) for lib in libs) \
            or not os.path.isdir(os.path.join(target, 'classes', 'androidx')):
        shutil.rmtree(work, ignore_errors=True)
        found = unpack_libraries(os.path.join(aar_dir, 'main'), os.path.join(target, 'classes'), work)
        unpack_libraries(os.path.join(aar_dir, 'test'), os.path.join(target, 'test-classes'), os.path.join(work, 'test'))
        fix_for_aapt([res for _, res in found if res != '-'])
        with open(stamp, 'w') as f:
            f.write('\n'.join('%s %s' % pair for pair in found))
    with open(stamp) as f:
        pairs = [line.split(' ') for line in f.read().splitlines()]
    packages = sorted({package for package, _ in pairs})
    gen = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', 'src/main/AndroidManifest.xml',
               '-S', 'src/main/res']
    for _, res in pairs:
        if res != '-':
            command += ['-S', res]
    command += ['-A', 'src/main/assets', '-I', FRAMEWORK_RES, '-J', gen,
                '-F', os.path.join(target, 'resources.ap_'),
                '--custom-package', packages[0], '--extra-packages', ':'.join(packages[1:])]
    subprocess.run(command, check=True)


if __name__ == '__main__':
    main()
