#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

1. Unpacks each AAR that Maven copied to target/aars/{main,test}: its classes.jar and libs/*.jar
   go into target/classes (test AARs: target/test-classes), its res/ into target/aar-res/<name>
   (rewritten for aapt v1).
2. Runs Debian's aapt on src/main/AndroidManifest.xml, src/main/res and the AARs' res: R.java for
   the app package and every other R package (build/r-packages.txt and the AARs' manifests) into
   target/generated-sources/r, and the resource table target/resources.ap_ that Robolectric reads.
3. Copies src/main/java to target/src-main, less the files named in build/left-out.txt.
"""
import os, re, shutil, subprocess, sys, zipfile

target = sys.argv[1]
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def unpack_aars(kind, classes):
    folder = os.path.join(target, 'aars', kind)
    res_dirs, packages = [], []
    if not os.path.isdir(folder):
        return res_dirs, packages
    os.makedirs(classes, exist_ok=True)
    for name in sorted(os.listdir(folder)):
        if not name.endswith('.aar'):
            continue
        base = name[:-4]
        out = os.path.join(target, 'aar-res', base)
        with zipfile.ZipFile(os.path.join(folder, name)) as aar:
            for entry in aar.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    tmp = os.path.join(target, 'aar-jar.tmp')
                    with open(tmp, 'wb') as f:
                        f.write(aar.read(entry))
                    with zipfile.ZipFile(tmp) as jar:
                        for member in jar.namelist():
                            if member.endswith(('.class', '.kotlin_module')) or not (member.endswith('/') or member.startswith('META-INF/')):
                                jar.extract(member, classes)
                    os.remove(tmp)
            manifest = aar.read('AndroidManifest.xml').decode('utf-8')
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
            res = [e for e in aar.namelist() if e.startswith('res/') and not e.endswith('/')]
            if res:
                shutil.rmtree(out, ignore_errors=True)
                for entry in res:
                    aar.extract(entry, out)
                fix_values(os.path.join(out, 'res'))
                res_dirs.append(os.path.join(out, 'res'))
    return res_dirs, packages


def fix_values(res):
    """aapt v1 reads neither <id name=…> nor a format on android: attrs in styleables."""
    for folder in os.listdir(res):
        if not folder.startswith('values'):
            continue
        for name in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, name)
            with open(path, encoding='utf-8') as f:
                text = f.read()
            text = re.sub(r'<id name=', '<item type="id" name=', text)
            text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
            text = re.sub(r'<attr format="[^"]*"\s+(name="android:)', r'<attr \1', text)
            with open(path, 'w', encoding='utf-8') as f:
                f.write(text)


def main():
    stamp = os.path.join(target, 'aars.stamp')
    aars = sorted(os.listdir(os.path.join(target, 'aars', 'main'))) + sorted(os.listdir(os.path.join(target, 'aars', 'test')))
    if os.path.exists(stamp) and open(stamp).read() == repr(aars) and os.path.isdir(os.path.join(target, 'classes')):
        res_dirs, packages = eval(open(os.path.join(target, 'aars.info')).read())
    else:
        res_dirs, packages = unpack_aars('main', os.path.join(target, 'classes'))
        unpack_aars('test', os.path.join(target, 'test-classes'))
        with open(os.path.join(target, 'aars.info'), 'w') as f:
            f.write(repr((res_dirs, packages)))
        with open(stamp, 'w') as f:
            f.write(repr(aars))

    with open(os.path.join(root, 'build', 'r-packages.txt')) as f:
        extra = [line.strip() for line in f if line.strip() and not line.startswith('#')]
    extra = sorted(set(extra + packages) - {'ru.brideto.amorphous.wifi'})
    r_dir = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', os.path.join(root, 'src/main/AndroidManifest.xml'), '-S', os.path.join(root, 'src/main/res')]
    for res in res_dirs:
        command += ['-S', res]
    command += ['-A', os.path.join(root, 'src/main/assets'), '-I', FRAMEWORK, '-J', r_dir,
                '--extra-packages', ':'.join(extra), '-F', os.path.join(target, 'resources.ap_')]
    subprocess.run(command, check=True)

    with open(os.path.join(root, 'build', 'left-out.txt')) as f:
        left_out = {line.strip() for line in f if line.strip() and not line.startswith('#')}
    source, copy = os.path.join(root, 'src/main/java'), os.path.join(target, 'src-main')
    shutil.rmtree(copy, ignore_errors=True)
    for folder, _, files in os.walk(source):
        for name in files:
            path = os.path.join(folder, name)
            relative = os.path.relpath(path, source)
            if relative not in left_out:
                os.makedirs(os.path.join(copy, os.path.dirname(relative)), exist_ok=True)
                shutil.copy2(path, os.path.join(copy, relative))


main()
