#ifdef GL_ES
precision mediump float;
#endif
varying vec4 v_color;
varying vec2 v_texCoords;
uniform sampler2D u_texture;
uniform vec2 u_vecUV;
uniform vec2 u_vecUV2;
uniform float u_animation_speed;
uniform vec2 u_position;
uniform vec2 u_resolution;
uniform vec2 u_size;
uniform float u_time;
uniform vec2 u_world_size;
void main() {
    gl_FragColor = v_color * texture2D(u_texture, v_texCoords);
}
