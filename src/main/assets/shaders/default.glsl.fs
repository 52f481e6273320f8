#ifdef GL_ES
precision mediump float;
#endif
varying vec4 v_color;
varying vec2 v_texCoords;
uniform sampler2D u_texture;
uniform float u1;
uniform float u2;
uniform float v1;
uniform float v2;
uniform float width;
uniform float height;
uniform float radius;
void main() {
    gl_FragColor = v_color * texture2D(u_texture, v_texCoords);
}
