#!/usr/bin/env python3
"""Stand-in for the station's server (it can't be had here), on 127.0.0.1:443 with TLS.

  .../api/radio-app/{id}     data/radio-{id}.json, else 404
  .../api/programa-app/{id}  data/programa-{id}.json, else 404
  .../public/stream, /tv     an endless PCM WAV stream; with 'Icy-MetaData: 1' it carries ICY
                             titles ("Artist - Song") that change while it plays
  .../public/{name}          the file public/{name} (images, pages), else 404
Usage: server.py CERT KEY [PORT]"""
import math, os, ssl, struct, sys, time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

HERE = os.path.dirname(os.path.abspath(__file__))
RATE, METAINT = 8000, 4000
TITLES = ["Los Kjarkas - Llorando se fue", "Savia Andina - Sólo tú", "Noticias en vivo",
          "Octavia - Redención"]
TYPES = {'.json': 'application/json', '.png': 'image/png', '.gif': 'image/gif',
         '.html': 'text/html; charset=utf-8'}
TONE = b''.join(struct.pack('<h', int(6000 * math.sin(2 * math.pi * 440 * i / RATE)))
                for i in range(RATE // 10))


def wav_header():
    fmt = struct.pack('<HHIIHH', 1, 1, RATE, RATE * 2, 2, 16)
    return (b'RIFF' + struct.pack('<I', 0xFFFFFFFF) + b'WAVE' + b'fmt ' + struct.pack('<I', 16)
            + fmt + b'data' + struct.pack('<I', 0xFFFFFFFF))


def meta_block(title):
    body = ("StreamTitle='%s';" % title.replace("'", "")).encode('utf-8')
    n = (len(body) + 15) // 16
    return bytes([n]) + body.ljust(n * 16, b'\0')


class Handler(BaseHTTPRequestHandler):
    protocol_version = 'HTTP/1.0'

    def log_message(self, *args):
        pass

    def do_GET(self):
        path = self.path.split('?')[0]
        name = path.rsplit('/', 1)[-1]
        if '/api/radio-app/' in path:
            return self.send_file(os.path.join(HERE, 'data', 'radio-%s.json' % name))
        if '/api/programa-app/' in path:
            return self.send_file(os.path.join(HERE, 'data', 'programa-%s.json' % name))
        if '/public/' in path and name in ('stream', 'tv'):
            return self.stream()
        if '/public/' in path:
            return self.send_file(os.path.join(HERE, 'public', name))
        self.send_error(404)

    def send_file(self, file):
        if not os.path.isfile(file):
            return self.send_error(404)
        with open(file, 'rb') as f:
            body = f.read()
        self.send_response(200)
        self.send_header('Content-Type', TYPES.get(os.path.splitext(file)[1], 'application/octet-stream'))
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def stream(self):
        icy = self.headers.get('Icy-MetaData') == '1'
        self.send_response(200)
        self.send_header('Content-Type', 'audio/wav')
        self.send_header('icy-name', 'SP Bolivia')
        if icy:
            self.send_header('icy-metaint', str(METAINT))
        self.end_headers()
        data, since_meta, blocks = wav_header(), 0, 0
        try:
            while True:
                data += TONE
                while data:
                    room = METAINT - since_meta if icy else len(data)
                    chunk, data = data[:room], data[room:]
                    self.wfile.write(chunk)
                    since_meta += len(chunk)
                    if icy and since_meta == METAINT:
                        # a new title every 8 blocks (4 s of audio), an empty block in between
                        title = TITLES[(blocks // 8) % len(TITLES)]
                        self.wfile.write(meta_block(title) if blocks % 8 == 0 else b'\0')
                        blocks += 1
                        since_meta = 0
                self.wfile.flush()
                time.sleep(0.05)  # about twice real time; the socket blocks when the player stops reading
        except (BrokenPipeError, ConnectionResetError, ssl.SSLError):
            pass


def main():
    cert, key = sys.argv[1], sys.argv[2]
    port = int(sys.argv[3]) if len(sys.argv) > 3 else 443
    context = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    context.load_cert_chain(cert, key)
    server = ThreadingHTTPServer(('127.0.0.1', port), Handler)
    server.daemon_threads = True
    server.socket = context.wrap_socket(server.socket, server_side=True)
    print('serving on 127.0.0.1:%d' % port, flush=True)
    server.serve_forever()


if __name__ == '__main__':
    main()
