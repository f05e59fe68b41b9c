package galnenor.base.data.utils
