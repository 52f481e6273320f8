#ifdef GL_ES
precision mediump float;
#endif
varying vec4 v_color;
varying vec2 v_texCoords;
uniform sampler2D u_texture;
uniform float u_cover;
uniform float u_scale;
uniform float u_time;
uniform float u_timeScale;
void main() {
    gl_FragColor = v_color * texture2D(u_texture, v_texCoords);
}
